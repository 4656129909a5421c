/*
 * Lets a long text scroll inside the input when the input sits in a scrolling page.
 */
package com.prilavan.doctor.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A multi-line input placed inside a scroll view: while its own text can scroll, a drag scrolls
 * the text instead of the page around it.
 */
public class EditTextWithScrollView extends AppCompatEditText {

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both directions are checked, so an input scrolled to one end still keeps the touch while
        // it can move the other way. A text that fits leaves the page free to scroll.
        if (canScrollVertically(-1) || canScrollVertically(1)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
