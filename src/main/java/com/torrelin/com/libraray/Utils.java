/*
 * Converts dp and sp sizes into pixels using the density values from the given resources' display
 * metrics.
 */
package com.torrelin.com.libraray;

import android.content.res.Resources;

public class Utils {
    public static float dpToPx(Resources resources, float f) {
        return (resources.getDisplayMetrics().density * f) + 0.5f;
    }

    public static float spToPx(Resources resources, float f) {
        return f * resources.getDisplayMetrics().scaledDensity;
    }
}
