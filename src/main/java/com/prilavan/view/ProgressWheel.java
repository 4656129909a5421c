/*
 * Draws a spinning busy indicator without an animator. Each draw paints a full faint ring and a
 * 90° arc, advances the arc's start angle and, while the view is shown, requests the next frame,
 * so the redraw loop itself drives the turning.
 */
package com.prilavan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.prilavan.doctor.R;

/**
 * A busy indicator: an arc that turns round a light ring for as long as the view is shown.
 */
public class ProgressWheel extends View {

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final int defaultSize;
    private float startAngle;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        defaultSize = (int) (48 * density);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4 * density);
        // A translucent white ring sits beneath the moving arc.
        rimPaint.setColor(0x33FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(ContextCompat.getColor(context, R.color.color_00A7A9));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses 48 dp unless the parent fixes a size or allows less.
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the whole stroke width keeps the stroke, half of which lies outside the
        // oval, inside the view.
        float inset = barPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Example: a stroke of 8 px on a 100×60 view gives a size of 60 and bounds from 28,8 to
        // 72,52, a centred 44 px square.
        bounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, startAngle, 90, false, barPaint);
        if (isShown()) {
            // The angle grows by 8° per frame and wraps at 360, so one turn takes 45 frames. The
            // next frame is requested only while the view is shown, so a hidden wheel stops
            // redrawing.
            startAngle = (startAngle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
