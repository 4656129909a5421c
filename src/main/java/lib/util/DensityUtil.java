/*
 * Multiplies dp by the display density and rounds to the nearest pixel, so 10 dp at density 1.5
 * gives 15.
 */
package lib.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels of the screen.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
