/*
 * One step that compresses an image file and reports whether it has run.
 */
package app.compress

import java.io.File

interface Constraint {

    fun compress(imageFile: File): File
    fun isCompressed(imageFile: File): Boolean
}
