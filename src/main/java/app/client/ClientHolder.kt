/*
 * Builds one shared ImageLoader from the application context on the first call, then returns that
 * same instance on each later call.
 */
package app.client

import android.content.Context
import image.ImageLoader

class ClientHolder {

    companion object {
        var client: ImageLoader? = null
        fun getInstance(context: Context): ImageLoader? {
            if (client == null) {
                client = ImageLoader.Builder(context.applicationContext)
                    .setMode(0)
                    .build()
            }
            return client
        }
    }
}
