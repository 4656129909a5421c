/*
 * Shows toasts with the application context, so a toast never holds on to an activity. The centred
 * forms move the toast to the middle of the screen.
 */
package com.prilavan.doctor.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.prilavan.doctor.base.MyApplication;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showCenterShortToast(String msg) {
        showCenter(msg, Toast.LENGTH_SHORT);
    }

    public static void showCenterLongToast(String msg) {
        showCenter(msg, Toast.LENGTH_LONG);
    }

    public static void showCenter(String msg, int duration) {
        Toast toast = Toast.makeText(MyApplication.getInstance(), msg, duration);
        // Gravity.CENTER with zero offsets puts the toast exactly in the middle.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
