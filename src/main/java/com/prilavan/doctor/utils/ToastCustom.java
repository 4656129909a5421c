/*
 * Passes the message on unchanged to ToastUtil's centred short toast.
 */
package com.prilavan.doctor.utils;

/**
 * The toast of the password screens and the order lists, shown in the middle of the screen.
 */
public class ToastCustom {

    public static void showCustomToast(String msg) {
        ToastUtil.showCenterShortToast(msg);
    }
}
