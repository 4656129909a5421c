/*
 * Shows and hides the soft keyboard through InputMethodManager.
 */
package com.prilavan.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {

    /**
     * Hides the soft keyboard of the screen that the context belongs to.
     */
    public static void closeKeyboard(Context context) {
        // Other contexts have no window to take a token from, and with no focused view there is no
        // token either; in both cases nothing happens.
        if (context instanceof Activity) {
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void openKeyboard(Context context, EditText editText) {
        // The input method shows a keyboard only for the focused view, so focus comes first.
        // SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
