package id.zelory.compressor

import android.content.Context

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Compressor {

    /**
     *
     * Compress image file into a smaller size
     *
     * @param imageFile image file
     * @param dispatcher coroutine context the compression runs in
     * @param compressionPatch custom compression patch
     * @return compressed copy of the image file
     */
    suspend fun compress(
        context: Context,
        imageFile: File,
        dispatcher: CoroutineContext = Dispatchers.IO,
        compressionPatch: Compression.() -> Unit = { default() }
    ): File {

        return withContext(dispatcher) {
            // The patch configures a fresh Compression; with no patch given, default() is applied.
            val compression = Compression().also(compressionPatch)
            // Constraints act on the file returned by copyToCache, not on imageFile itself.
            var result = copyToCache(context, imageFile)

            // apply each constraint until the file satisfies it
            compression.constraints.forEach { constraint ->
                while (!constraint.isSatisfied(result)) result = constraint.satisfy(result)
            }

            // Constraints run in list order. If satisfy never makes its constraint hold, this
            // never returns.
            result

        }
    }

}
