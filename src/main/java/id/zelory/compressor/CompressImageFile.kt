/*
 * Copies an image to the cache, then compresses the copy until it satisfies every constraint that
 * the patch adds to a fresh ConstraintSet.
 */
package id.zelory.compressor

import android.content.Context
import app.compress.ConstraintSet
import java.io.File

fun compressImageFile(compressionPatch: (ConstraintSet) -> Unit, context: Context, imageFile: File): File {
    var compressedImage = imageFile
    val constraintSet = ConstraintSet()
    // The patch must fill the set before the loop, which handles the constraints one at a time in
    // the set's iteration order.
    compressionPatch.invoke(constraintSet)
    compressedImage = copyToCache(context, compressedImage)

    // Each constraint is applied repeatedly until the file satisfies it.
    constraintSet.constraints.forEach { constraint ->
        while (!constraint.isCompressed(compressedImage)) {
            compressedImage = constraint.compress(compressedImage)
        }
    }

    return compressedImage
}
