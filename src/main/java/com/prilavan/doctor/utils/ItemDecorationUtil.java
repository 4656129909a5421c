/*
 * Builds the shared divider of vertical lists from a plain colour shape, with no drawable
 * resource.
 */
package com.prilavan.doctor.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import lib.util.DensityUtil;

public class ItemDecorationUtil {

    /**
     * A thin grey line between the rows of a vertical list.
     */
    public static RecyclerView.ItemDecoration buildHorizontalDecoration(Context context) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(Color.parseColor("#EEEEEE"));
        // A vertical DividerItemDecoration sizes each line by the drawable's intrinsic height and
        // stretches it across the list, so only the 1 dp height matters and the width can be 0.
        line.setSize(0, DensityUtil.dp2px(context, 1));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(line);
        return decoration;
    }
}
