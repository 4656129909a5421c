/*
 * Gives each CounselorService endpoint a static helper that gets the service from
 * RetrofitClientFactory, composes RetrofitUtil.applySchedulers and subscribes the supplied
 * observer. Nothing is returned, so data, errors and the Disposable arrive only through the
 * observer's callbacks. BaseHandler endpoints pair with SimpleObserver and BaseListHandler
 * endpoints with ListObserver, and every parameter is forwarded unchanged.
 */
package com.prilavan.doctor.service.counselor;

import com.prilavan.doctor.entity.chat.DoctorCard;
import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;
import com.prilavan.doctor.entity.counselor.HealthReportBean;
import com.prilavan.doctor.entity.counselor.HospitalBean;
import com.prilavan.doctor.entity.counselor.OrderManageBean;
import com.prilavan.doctor.entity.counselor.PatientPsqBean;
import com.prilavan.doctor.entity.counselor.SignDateModel;
import com.prilavan.doctor.entity.counselor.StatisticsBean;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.net.RetrofitUtil;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.PagingParams;
import com.prilavan.doctor.service.RetrofitClientFactory;
import com.prilavan.doctor.service.counselor.params.ArrangeParams;
import com.prilavan.doctor.service.counselor.params.FollowRecordParams;
import com.prilavan.doctor.service.counselor.params.OrderManageParams;
import com.prilavan.doctor.service.counselor.params.PsqInsertParams;
import com.prilavan.doctor.service.counselor.params.RecommendParams;
import com.prilavan.doctor.service.counselor.params.RegisterSaveParams;

import java.util.List;

/**
 * Holds no state; each call looks up the service again and starts its own request, so calling a
 * helper twice sends two requests.
 */
public class CounselorServiceImpl {

    /**
     * 安排管理
     */
    public static void queryManageList(OrderManageParams params,ListObserver<OrderManageBean> observer) {
        // The HTTP call is made when subscribe runs, not when queryManageList returns its
        // Observable, so compose has to come before subscribe.
        RetrofitClientFactory.getCounselorService().queryManageList(params)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

	public static void getUnreadCount(SimpleObserver<NoticeListBean> observer) {
        // Typed SimpleObserver<NoticeListBean> to match the BaseHandler<NoticeListBean> this
        // endpoint emits.
        RetrofitClientFactory.getCounselorService().getUnreadCount()
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
	}

	public static void queryHospitalList(ListObserver<HospitalBean> observer) {
		RetrofitClientFactory.getCounselorService().queryHospitalList()
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryStatisticsList(PagingParams param, ListObserver<StatisticsBean> observer) {
		// PagingParams comes from the shared service package, and this helper adds nothing to it
		// before posting.
		RetrofitClientFactory.getCounselorService().queryStatisticsList(param)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryArrangeList(ArrangeParams params,
	                                    ListObserver<PatientBean> observer) {
		RetrofitClientFactory.getCounselorService().queryArrangeList(params)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	/**
	 * Raw SimpleObserver, since updateActive emits a raw BaseHandler; the id goes into the URL
	 * path.
	 */
	public static void updateActive(int id, SimpleObserver observer) {
		RetrofitClientFactory.getCounselorService().updateActive(id)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryFollowDetail(int patientId, int arrangeDetailId,
	                                     ListObserver<PatientPsqBean> observer) {
		// Argument order matters: patientId comes before arrangeDetailId, both int, so the
		// compiler cannot catch a swap.
		RetrofitClientFactory.getCounselorService().queryFollowDetail(patientId, arrangeDetailId)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void getPsqList(ListObserver<PatientPsqBean> observer) {
		RetrofitClientFactory.getCounselorService().getPsqList()
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void submitPsqInsert(List<PsqInsertParams> param,
	                                   ListObserver<PatientPsqBean> observer) {
		// The list is sent as one body; its items are not checked or filtered here.
		RetrofitClientFactory.getCounselorService().submitPsqInsert(param)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryFollowRecord(FollowRecordParams params,
	                                     ListObserver<FollowRecordBean> observer) {
		RetrofitClientFactory.getCounselorService().queryFollowRecord(params)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void submitRegisterSave(RegisterSaveParams param, SimpleObserver observer) {
		// Raw SimpleObserver again, matching the untyped BaseHandler of submitRegisterSave.
		RetrofitClientFactory.getCounselorService().submitRegisterSave(param)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryRegister(int arrangeDetailId, ListObserver<SignDateModel> observer) {
		// Here arrangeDetailId becomes a path segment, while queryFollowDetail sends the same kind
		// of id as a query parameter.
		RetrofitClientFactory.getCounselorService().queryRegister(arrangeDetailId)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryRecommendList(RecommendParams params, ListObserver<DoctorCard> observer) {
		RetrofitClientFactory.getCounselorService().queryRecommendList(params)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryHealthReport(String checkId, ListObserver<HealthReportBean> observer) {
		// A null checkId is forwarded as is, and Retrofit then leaves the checkId query parameter
		// out.
		RetrofitClientFactory.getCounselorService().queryHealthReport(checkId)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}
}
