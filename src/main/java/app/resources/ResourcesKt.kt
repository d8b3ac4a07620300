package app.resources

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Converts a dp size to pixels.
 *
 * @param dp   dp size
 * @param context Context used to get the DisplayMetrics
 * @return size in pixels.
 */
fun dpToPx(dp: Float, context: Context): Int {
    return dpToPixels(dp, context.resources)
}

/**
 * Converts a dp size to pixels using Resources object.
 *
 * @param dp        dp size
 * @param resources Resources used to get the DisplayMetrics
 * @return size in pixels.
 */
fun dpToPixels(dp: Float, resources: Resources): Int {
    // toInt() truncates rather than rounds. For example, 10dp at density 2.75 gives 27.5, which
    // becomes 27px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

fun getColor(colorRes: Int, context: Context): Int {
    return ContextCompat.getColor(context, colorRes)
}
