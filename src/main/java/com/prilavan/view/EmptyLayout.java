/*
 * Builds the empty-state view in code as a centred vertical stack of an image and a grey caption.
 * Both start with defaults and can be changed through the two setters.
 */
package com.prilavan.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.doctor.R;

/**
 * The empty state of a list: an image above a line of text. Screens set the image and the text
 * and show or hide the whole view; it takes no children.
 */
public class EmptyLayout extends LinearLayout {

    private final ImageView ivEmpty;
    private final TextView tvEmpty;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Centres both children in whatever space the screen gives the view.
        setGravity(Gravity.CENTER);
        ivEmpty = new ImageView(context);
        ivEmpty.setImageResource(R.drawable.pic_empty_one);
        addView(ivEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvEmpty = new TextView(context);
        tvEmpty.setText("暂无数据");
        tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Converts 12 dp to pixels, rounding to the nearest pixel; for example, density 2.75 gives
        // 33 + 0.5, which is cast to 33.
        textParams.topMargin = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        addView(tvEmpty, textParams);
    }

    public void setIvEmpty(int resId) {
        ivEmpty.setImageResource(resId);
    }

    public void setTvEmpty(String text) {
        tvEmpty.setText(text);
    }
}
