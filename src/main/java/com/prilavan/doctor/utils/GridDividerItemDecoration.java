/*
 * Draws grid lines for a RecyclerView. Each cell is given room on its right and bottom, and that
 * room is then painted beneath the cells.
 */
package com.prilavan.doctor.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of the given width and colour on the right and under each cell of a grid.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public int dividerWidth;
    public Paint paint = new Paint();

    public GridDividerItemDecoration(int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right and bottom space is reserved, so the first row and column get no line above
        // or to the left of them.
        outRect.set(0, 0, dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The vertical bar runs dividerWidth past the child's bottom, which fills the corner
            // square at the cell's lower right where the line under the cell stops.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth,
                    child.getBottom() + dividerWidth, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                    child.getBottom() + dividerWidth, paint);
        }
    }
}
