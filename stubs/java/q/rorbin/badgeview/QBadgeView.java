/*
 * Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview), written from this project's calls; the
 * library is served by no registry.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A red round label with the number in white. bindTarget adds it to the overlay of the target's
 * parent, so it is drawn over the target without changing the layout, and places it inside the
 * target's bounds by the badge gravity each time the target is laid out. It is visible only while
 * the number is above 0; its text is the number.
 */
public class QBadgeView extends TextView implements Badge, View.OnLayoutChangeListener {

    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE53935);
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setVisibility(GONE);
        setShowShadow(true);
    }

    @Override
    public Badge bindTarget(View targetView) {
        target = targetView;
        ((ViewGroup) targetView.getParent()).getOverlay().add(this);
        targetView.addOnLayoutChangeListener(this);
        place();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        setText(String.valueOf(badgeNumber));
        // The library shows a plain dot for a negative number; here any number below 1 hides the
        // badge.
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        place();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        place();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        place();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        ViewCompat.setElevation(this, showShadow ? 2 * getResources().getDisplayMetrics().density : 0);
        return this;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        place();
    }

    private void place() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = getMeasuredHeight();
        int width = Math.max(getMeasuredWidth(), height);
        Rect frame = new Rect(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        Rect bounds = new Rect();
        Gravity.apply(badgeGravity, width, height, frame, bounds, target.getLayoutDirection());
        layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
