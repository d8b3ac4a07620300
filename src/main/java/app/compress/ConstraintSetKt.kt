/*
 * Extension that appends a CompressConstraint to the set, with every argument optional and
 * defaulted.
 */
package app.compress

import android.graphics.Bitmap

fun ConstraintSet.addCompressConstraint(
    maxWidth: Int = 612,
    maxHeight: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80
) {
    addConstraint(CompressConstraint(maxWidth, maxHeight, format, quality))
}
