/*
 * Builds a settings row in code: a label that takes the free width, a grey value and a fixed 16 dp
 * arrow, laid out in a horizontal row. The texts come from the layout's styled attributes, and
 * only the value can change later.
 */
package com.prilavan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.doctor.R;

/**
 * One row of a settings-style list: a label on the left, a value and an arrow on the right.
 * In a layout, {@code app:leftTxt} and {@code app:rightTxt} set the two texts.
 */
public class LeftRightLayout extends LinearLayout {

    private final TextView leftText;
    private final TextView rightText;

    public LeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The minimum height is 50 dp, for example 150 px at density 3; the row can still grow for
        // larger text.
        setMinimumHeight((int) (50 * density));
        setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        // The super constructor has already applied any background set in XML, so only a row
        // without one turns white.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        leftText = new TextView(context);
        leftText.setTextColor(ContextCompat.getColor(context, R.color.textColor_primary));
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 gives the label all the space the value and arrow leave, which
        // pushes them to the right edge.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        rightText.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ImageView arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.icon_arrow_collapsed);
        LayoutParams arrowParams = new LayoutParams((int) (16 * density), (int) (16 * density));
        arrowParams.leftMargin = (int) (8 * density);
        addView(arrowView, arrowParams);

        // Attributes missing from the layout read as null, and setText(null) leaves that text
        // empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftRightLayout);
        leftText.setText(a.getString(R.styleable.LeftRightLayout_leftTxt));
        rightText.setText(a.getString(R.styleable.LeftRightLayout_rightTxt));
        // The TypedArray goes back to the pool once both texts are read.
        a.recycle();
    }

    /**
     * Only the value can be changed from code; the label keeps the text the layout set.
     */
    public void setRightTxt(String text) {
        rightText.setText(text);
    }
}
