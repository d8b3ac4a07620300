/*
 * Receives per-stream HTTP/2 events: a request's headers, a response header block, a chunk of body
 * data read from a BufferedSource, and a reset carrying an okhttp ErrorCode. The companion's NO_OP
 * instance gives a default that accepts everything.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okio.BufferedSource

interface StreamListener {

    fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    /**
     * An implementation must consume exactly byteCount bytes from source, so the next read starts
     * after this payload.
     */
    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean

    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        /** Accepts every request and header block and discards incoming data. */
        @JvmField
        val NO_OP: StreamListener = object : StreamListener {
            override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
                return true
            }

            @Throws(IOException::class)
            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                // okio's skip throws EOFException if fewer than byteCount bytes can be read, which
                // is why this method declares IOException.
                source.skip(byteCount.toLong())
                return true
            }

            override fun onReset(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
