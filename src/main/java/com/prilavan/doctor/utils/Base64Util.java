/*
 * Converts between Bitmaps and Base64 text. A bitmap is compressed to lossless PNG bytes and
 * encoded. A string, with or without a PNG data-URL prefix, is decoded back into a Bitmap.
 */
package com.prilavan.doctor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class Base64Util {

    /**
     * Unlike the other two methods, this is an instance method, so callers need a Base64Util
     * object.
     */
    public String bitmapToString(Bitmap bitmap){
        //将Bitmap转换成字符串
        ByteArrayOutputStream bStream=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100,bStream);
        byte[] bytes=bStream.toByteArray();
        return Base64.encodeToString(bytes,Base64.DEFAULT);
    }

    public static Bitmap stringToBitmap(String string){
        //将字符串转换成Bitmap类型
        boolean empty = TextUtils.isEmpty(string);
        if (empty) return null;
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // For a data URL, the Base64 payload is the part after the first comma, so only that
            // piece is decoded.
            if (string.contains("data:image/png;base64,")) {
                bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            } else {
                bitmapArray = Base64.decode(string, Base64.DEFAULT);
            }
            // decodeByteArray yields null for bytes that are not an image, and decode exceptions
            // are caught and logged. Callers must therefore handle a null result.
            bitmap =
                BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        } catch (Exception e){
            e.printStackTrace();
            Log.e("base64","base64地址错误");
        }
        return bitmap;
    }

    public static String strToBase64(String str) {
        if (!TextUtils.isEmpty(str)) {
            return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        }
        // Null or empty input gives an empty string rather than being encoded.
        return "";
    }
}
