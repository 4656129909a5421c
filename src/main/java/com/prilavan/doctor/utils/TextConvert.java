/*
 * Turns coded values into the texts and images the screens show.
 */
package com.prilavan.doctor.utils;

import android.text.TextUtils;

import com.prilavan.doctor.R;

/**
 * Display texts for coded values. Gender 1 is a man, any other value a woman, as in
 * WechatBindDialog.
 */
public class TextConvert {

    public static String formatGender(int gender) {
        return gender == 1 ? "男" : "女";
    }

    public static int getGenderRes(int gender) {
        // Follows the same rule as formatGender, so the text and the icon always agree.
        return gender == 1 ? R.drawable.man : R.drawable.woman;
    }

    /**
     * A doctor's title as shown on the card; none gives an empty text.
     */
    public static String formatExclusive(String exclusiveTitle) {
        // Turns null into an empty text, so callers need no null check.
        return TextUtils.isEmpty(exclusiveTitle) ? "" : exclusiveTitle;
    }
}
