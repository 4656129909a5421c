/*
 * Drops clicks that come too soon after the last accepted one.
 */
package com.prilavan.view;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button that ignores a click coming less than {@link #MIN_CLICK_DELAY} ms after the last
 * one it passed on, so a quick double tap acts once.
 */
public class NoDoubleClickButton extends AppCompatButton {

    private static final long MIN_CLICK_DELAY = 500;

    /**
     * Starting at -500 lets the very first click through, since uptime is never negative: now -
     * (-500) is at least 500.
     */
    private long lastClickTime = -MIN_CLICK_DELAY;

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.uptimeMillis();
        // Example: with clicks at 1000 and 1300 ms, the second is 300 ms later and is dropped
        // without updating lastClickTime, so a click at 1600 ms passes.
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            // Returning false reports that no listener handled the click.
            return false;
        }
        lastClickTime = now;
        return super.performClick();
    }
}
