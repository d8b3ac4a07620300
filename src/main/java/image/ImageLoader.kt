package image

import android.content.Context

/**
 * The image loader that ClientHolder keeps for the application: built once from the application
 * context with a loading mode.
 */
class ImageLoader private constructor(val context: Context, val mode: Int) {

    class Builder(private val context: Context) {
        private var mode = 0

        fun setMode(mode: Int): Builder {
            this.mode = mode
            return this
        }

        fun build(): ImageLoader = ImageLoader(context, mode)
    }
}
