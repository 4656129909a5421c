/*
 * Makes and draws a picture code on the device. refresh picks four characters together with a
 * random colour, vertical offset and noise lines for each, and stores them in the fields. onDraw
 * only reads those fields, scaling them to the current size, so a redraw shows the same code until
 * the next tap.
 */
package com.prilavan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A picture code made on the device: four random letters and digits drawn over a few noise
 * lines. A tap draws a new code; {@link #checkCode(String)} compares what the user typed.
 */
public class VerifyCode extends View {

    // Letters and digits that are easy to tell apart (no 0/O, 1/I/L).
    private static final String CHARS = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int[] charColors = new int[LENGTH];
    private final float[] charOffsets = new float[LENGTH];
    // Three noise lines, each as x0, y0, x1, y1 in parts of the view's size.
    private final float[] lines = new float[3 * 4];
    private String code;

    public VerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Setting the listener also makes the view clickable.
        setOnClickListener(v -> refresh());
        // Calling refresh here means a code exists before the first draw or checkCode.
        refresh();
    }

    /**
     * The code now shown.
     */
    public String getCode() {
        return code;
    }

    /**
     * Whether the input is the code now shown, letters in either case.
     */
    public boolean checkCode(String input) {
        // A null input gives false.
        return code.equalsIgnoreCase(input);
    }

    private void refresh() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
            // Each channel stays below 150, which keeps the letters dark against the light grey
            // background.
            charColors[i] = Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
            // An offset from -0.5 to 0.5 that onDraw turns into a vertical shift.
            charOffsets[i] = random.nextFloat() - 0.5f;
        }
        for (int i = 0; i < lines.length; i++) {
            // Fractions from 0 to 1, scaled by the view's size at draw time, so the lines follow
            // any resize.
            lines[i] = random.nextFloat();
        }
        code = builder.toString();
        // invalidate makes the new code appear on screen.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses 90×36 dp unless the parent fixes a size or allows less.
        setMeasuredDimension(resolveSize((int) (90 * density), widthMeasureSpec),
                resolveSize((int) (36 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(0xFFEEEEEE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFBBBBBB);
        // Steps by four to read one line's two end points at a time.
        for (int i = 0; i < lines.length; i += 4) {
            canvas.drawLine(lines[i] * width, lines[i + 1] * height, lines[i + 2] * width, lines[i + 3] * height, paint);
        }
        paint.setFakeBoldText(true);
        // The text size follows the view's height, so the code scales with the view.
        paint.setTextSize(height * 0.6f);
        // Each letter gets a quarter of the width.
        float cellWidth = width / (float) LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            String letter = String.valueOf(code.charAt(i));
            paint.setColor(charColors[i]);
            // Centres the letter in its cell; for example, width 360 gives 90 px cells, and a 40
            // px letter in cell 2 starts at 180 + 25 = 205.
            float x = cellWidth * i + (cellWidth - paint.measureText(letter)) / 2;
            // The baseline lies between 0.6 and 0.8 of the height, that is 0.7 plus the offset
            // times 0.2.
            float y = height * (0.7f + charOffsets[i] * 0.2f);
            canvas.drawText(letter, x, y, paint);
        }
    }
}
