/*
 * Static accessors that hand out the Retrofit API interfaces for chat, common, counselor, doctor,
 * login, patient and user calls. Each one passes the interface class to RetrofitClient.getService.
 * Callers such as ChatServiceImpl fetch a service for each request and chain the returned
 * Observable.
 */
package com.prilavan.doctor.service;

import com.prilavan.doctor.net.RetrofitClient;
import com.prilavan.doctor.service.chat.ChatService;
import com.prilavan.doctor.service.common.CommonService;
import com.prilavan.doctor.service.counselor.CounselorService;
import com.prilavan.doctor.service.doctor.DoctorService;
import com.prilavan.doctor.service.login.LoginService;
import com.prilavan.doctor.service.patient.PatientService;
import com.prilavan.doctor.service.user.UserService;

/**
 * <接口访问工厂>
 */

public class RetrofitClientFactory {


    /**
     * Returns the ChatService implementation whose methods build the chat HTTP requests.
     */
    public static ChatService getChatService() {
        return RetrofitClient.getService(ChatService.class);
    }

    public static CommonService getCommonService() {
        return RetrofitClient.getService(CommonService.class);
    }

    public static CounselorService getCounselorService() {
        return RetrofitClient.getService(CounselorService.class);
    }

    public static DoctorService getDoctorService() {
        return RetrofitClient.getService(DoctorService.class);
    }

    public static LoginService getLoginService() {
        return RetrofitClient.getService(LoginService.class);
    }

    public static PatientService getPatientService() {
        return RetrofitClient.getService(PatientService.class);
    }

    public static UserService getUserService() {
        return RetrofitClient.getService(UserService.class);
    }


}
