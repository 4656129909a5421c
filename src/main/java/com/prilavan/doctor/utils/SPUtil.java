/*
 * Keeps the login state in one private preferences file. OnLogin writes the token and the user,
 * getValue and getEntity read them back, the role checks read the stored user, and clear removes
 * everything.
 */
package com.prilavan.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.prilavan.doctor.base.MyApplication;
import com.prilavan.doctor.entity.LoginBean;
import com.prilavan.doctor.entity.user.UserInfoBean;

/**
 * The stored login: the token under "Token" and the logged-in user as JSON under its class name.
 * The user's roleCode is "doctor" for a doctor and "consultant" for a health counselor, the same
 * role names the chat screens use.
 */
public class SPUtil {
    public static final String SP_NAME = "login";

    public static SharedPreferences getSP() {
        return MyApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void OnLogin(LoginBean loginBean) {
        // apply writes to disk in the background but updates memory at once, so RetrofitClient's
        // next request already carries the new token.
        getSP().edit()
                .putString("Token", loginBean.getToken())
                .putString(UserInfoBean.class.getName(), JSON.toJSONString(loginBean.getUser()))
                .apply();
    }

    public static String getValue(String key, String defValue) {
        return getSP().getString(key, defValue);
    }

    public static <T> T getEntity(Class<T> clazz, T defValue) {
        // The key is the class's full name, the same key OnLogin stores the user under.
        String json = getSP().getString(clazz.getName(), null);
        // Returns defValue when nothing is stored. Otherwise the stored text is parsed on every
        // call, so each caller gets a new object.
        return json == null ? defValue : JSON.parseObject(json, clazz);
    }

    public static String getUserRoleCode() {
        UserInfoBean user = getEntity(UserInfoBean.class, null);
        // With no stored user the role is empty, so isDoctor is false before any login.
        return user == null ? "" : user.getRoleCode();
    }

    public static boolean isDoctor() {
        return "doctor".equals(getUserRoleCode());
    }

    public static void clear() {
        getSP().edit().clear().apply();
    }
}
