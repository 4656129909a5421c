/*
 * Wraps a TitleBar in a FrameLayout that can be declared in XML. The constructor reads the ToolBar
 * styleable attributes once and hands them to the inner bar, and every public setter delegates
 * straight to that bar.
 */
package com.prilavan.view.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.prilavan.doctor.R;

/**
 * The app bar of a screen: holds one {@link TitleBar} and passes the screen's calls on to it.
 * In a layout, {@code app:title} sets the title and {@code app:leftVisible="false"} hides the back
 * arrow.
 */
public class ToolBar extends FrameLayout {

    private final TitleBar titleBar;

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background set in the layout or a style wins; only a view without one gets the default
        // colour resource.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_00A7A9));
        }
        titleBar = new TitleBar(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The TypedArray must be recycled after reading. A missing title reads as null and leaves
        // the title empty, and leftVisible defaults to true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBar);
        titleBar.setTitle(a.getString(R.styleable.ToolBar_title));
        titleBar.setLeftVisible(a.getBoolean(R.styleable.ToolBar_leftVisible, true));
        a.recycle();
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitle(CharSequence title) {
        titleBar.setTitle(title);
    }

    public void setSubTitle(String subTitle) {
        titleBar.setSubTitle(subTitle);
    }

    public void setLeftVisible(boolean visible) {
        titleBar.setLeftVisible(visible);
    }

    public void addAction(TitleBar.Action action) {
        titleBar.addAction(action);
    }
}
