/*
 * Reads and writes clipboard text, caching a ClipboardManager in static fields on first use. isNew
 * picks the API branch by SDK level. getText and setText each call instance first, so the cached
 * manager is set before it is used. getText joins every item of the primary clip into one string.
 */
package com.prilavan.doctor.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 描述：剪贴板Util
 */
public class ClipboardUtil {
    public static ClipboardManager mClipboardManager;
    public static android.content.ClipboardManager mNewClipboardManager;

    /**
     * 实例化剪贴板
     */
    public static void instance(Context context) {
        // Only the field for the current branch is filled, and only while it is still null, so
        // later calls reuse the manager obtained from the first context.
        if (isNew()) {
            if (mNewClipboardManager == null)
                mNewClipboardManager = (android.content.ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
        } else {
            if (mClipboardManager == null)
                mClipboardManager = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }

    /**
     * 是否为新版本
     */
    public static boolean isNew() {
        // HONEYCOMB is API level 11. Devices at or above it take the ClipData path.
        return Build.VERSION.SDK_INT>= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * 获得剪贴板的内容
     */
    public static CharSequence getText(Context context) {
        StringBuilder sb = new StringBuilder();
        if (isNew()) {
            instance(context);
            // With no primary clip, the empty builder is returned, giving "".
            if (!mNewClipboardManager.hasPrimaryClip()) {
                return sb.toString();
            }
            ClipData clipData = mNewClipboardManager.getPrimaryClip();
            int count = clipData.getItemCount();
            for (int i = 0; i < count; ++i) {
                // coerceToText turns non-text items such as URIs or intents into text, so every
                // item contributes to the result.
                CharSequence str = clipData.getItemAt(i).coerceToText(context);
                sb.append(str);
            }
        } else {
            instance(context);
            CharSequence str = mClipboardManager.getText();
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 把字符串值加入剪贴板
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static void setText(Context context, CharSequence text) {
        if (isNew()) {
            instance(context);
            android.content.ClipData clipData = android.content.ClipData
                    .newPlainText("simple text", text);
            mNewClipboardManager.setPrimaryClip(clipData);
        } else {
            instance(context);
            mClipboardManager.setText(text);
        }
    }

}
