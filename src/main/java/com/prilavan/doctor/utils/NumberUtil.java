/*
 * Replaces the middle of a text with one star per hidden character.
 */
package com.prilavan.doctor.utils;

import android.text.TextUtils;

/**
 * Masks personal numbers for display.
 */
public class NumberUtil {

    /**
     * Keeps the first 6 and the last 4 characters of an ID card number, e.g.
     * "110101********1234".
     */
    public static String IDCardHideFormat(String idCard) {
        return hide(idCard, 6, 4);
    }

    /**
     * Keeps the first 3 and the last 4 digits of a phone number, e.g. "138****5678".
     */
    public static String phoneHideFormat(String phone) {
        return hide(phone, 3, 4);
    }

    /**
     * Example: "abcdefgh" with head 2 and tail 3 keeps "ab", adds stars for positions 2 to 4, then
     * adds "fgh", giving "ab***fgh".
     */
    public static String hide(String text, int head, int tail) {
        // A text no longer than head plus tail is returned unmasked; for example, a 7-character
        // number with 3 and 4 is shown whole. A null text comes back as "".
        if (TextUtils.isEmpty(text) || text.length() <= head + tail) {
            return text == null ? "" : text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }
}
