/*
 * Converts dp to pixels and reads the screen's pixel width and height from the context's display
 * metrics, fresh on each call.
 */
package com.galnelix.com.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen measures in pixels for laying out the legacy dashboard tiles.
 */
public class MarginSetting {

    public static float dpToPx(Context context, float dp) {
        // At density 2, 16 dp gives 32.0 px, with no rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
