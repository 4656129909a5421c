/*
 * Forwards the message as is to ToastUtil's centred short toast.
 */
package com.prilavan.doctor.utils;

/**
 * The toast of the search screens, shown in the middle of the screen.
 */
public class ToastSearchCustom {

    public static void showCustomToast(String msg) {
        ToastUtil.showCenterShortToast(msg);
    }
}
