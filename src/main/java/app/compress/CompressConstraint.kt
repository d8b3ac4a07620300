/*
 * Downsamples an image file to fit within maxWidth by maxHeight, applies its rotation, and writes
 * it over the file in the given format and quality. It then records that compression has run.
 */
package app.compress

import android.graphics.Bitmap
import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

class CompressConstraint(
    val maxWidth: Int,
    val maxHeight: Int,
    val format: Bitmap.CompressFormat,
    val quality: Int
) : Constraint {

    /**
     * Set by the first compress call. isCompressed returns it whatever file is passed.
     */
    var compressed = false

    override fun compress(imageFile: File): File {
        val result = overWrite(
            imageFile,
            determineImageRotation(imageFile, decodeSampledBitmapFromFile(imageFile, maxWidth, maxHeight)),
            format,
            quality
        )
        compressed = true
        return result
    }

    override fun isCompressed(imageFile: File): Boolean {
        return compressed
    }
}
