/*
 * Builds the app bar's content in code as a FrameLayout with three children: a square back button
 * at the start, a vertical title and subtitle column centred across the bar, and a row of image
 * buttons at the end. The constructor creates every view once and keeps it in a final field. The
 * setters only change text or visibility, or append action buttons. A tap on the back button walks
 * the context chain to the hosting Activity and sends it a back press, and a tap on an action
 * hands the tapped view to that Action.
 */
package com.prilavan.view.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.doctor.R;

/**
 * The bar itself: a back arrow on the left, the title (and an optional subtitle) in the middle and
 * the image actions on the right. The back arrow acts as the back key of the screen it sits in.
 */
public class TitleBar extends FrameLayout {

    private final ImageView leftView;
    private final TextView titleText;
    private final TextView subTitleText;
    private final LinearLayout actionLayout;

    public TitleBar(Context context) {
        super(context);
        // Every fixed size of the bar comes from this one value. At density 2.0, dp(48) is 96 px,
        // used for the back button, the centre margins and the minimum height.
        int barHeight = dp(48);

        leftView = new ImageView(context);
        leftView.setImageResource(R.drawable.back_white);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        // The view's context may wrap the activity (a themed context, for example), so
        // findActivity unwraps it. When no Activity is found, the tap does nothing.
        leftView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        addView(leftView, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        LinearLayout centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        centerLayout.setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        titleText.setTextColor(0xFFFFFFFF);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setGravity(Gravity.CENTER);
        titleText.setMaxLines(1);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        centerLayout.addView(titleText);
        subTitleText = new TextView(context);
        subTitleText.setTextColor(0xFFFFFFFF);
        subTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleText.setGravity(Gravity.CENTER);
        subTitleText.setMaxLines(1);
        subTitleText.setEllipsize(TextUtils.TruncateAt.END);
        // Hidden from the start so that the title alone sits centred vertically; setSubTitle is
        // what shows it.
        subTitleText.setVisibility(GONE);
        centerLayout.addView(subTitleText);
        LayoutParams centerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // The title spans the bar but for room for the back arrow and two actions on either side,
        // so a longer title set later is not cut to the width of the first.
        centerParams.leftMargin = barHeight * 2;
        centerParams.rightMargin = barHeight * 2;
        addView(centerLayout, centerParams);

        actionLayout = new LinearLayout(context);
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(actionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));
        // Keeps the bar one button tall even while both texts are empty.
        setMinimumHeight(barHeight);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    /**
     * An empty subtitle hides the second line.
     */
    public void setSubTitle(String subTitle) {
        subTitleText.setText(subTitle);
        // TextUtils.isEmpty treats null and "" alike, so clearing the subtitle makes it GONE and
        // the title recentres in the column.
        subTitleText.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    public void setLeftVisible(boolean visible) {
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Adds the action's image at the right end; a tap calls performAction with the image view.
     */
    public void addAction(Action action) {
        ImageView actionView = new ImageView(getContext());
        actionView.setImageResource(action.getDrawable());
        actionView.setScaleType(ImageView.ScaleType.CENTER);
        actionView.setOnClickListener(action::performAction);
        // Each call appends a new 48 dp button after the earlier ones, and nothing removes them,
        // so adding the same Action twice shows two buttons.
        actionLayout.addView(actionView, new LinearLayout.LayoutParams(dp(48), dp(48)));
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. For example, 48 dp at density 1.5 gives 72.0 + 0.5, cast to
        // 72, and at density 2.625 gives 126.0 + 0.5, cast to 126.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity turns up. The loop ends with null as soon as a
        // context is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * An item of the right side of the bar.
     */
    public interface Action {
        int getDrawable();

        void performAction(View view);
    }

    /**
     * An action shown as an image; subclasses say what a tap does.
     */
    public static abstract class ImageAction implements Action {
        /**
         * The drawable resource id given at construction; getDrawable returns it unchanged for
         * addAction to show.
         */
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }
}
