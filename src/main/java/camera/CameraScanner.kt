package camera

import android.content.Context
import android.view.SurfaceView
import github.nisrulz.qreader.QRDataListener
import github.nisrulz.qreader.QREader
import scanner.OnDetected

/**
 * Reads QR codes from the camera preview on a SurfaceView through QREader and hands each text to
 * the screen's OnDetected. The camera (QREader) calls onDetected; so can whatever plays the camera
 * where the device has none.
 */
class CameraScanner private constructor(private val listener: OnDetected) : QRDataListener {

    private lateinit var reader: QREader

    override fun onDetected(data: String?) {
        listener.onDetected(data)
    }

    fun start(surfaceView: SurfaceView) {
        reader.initAndStart(surfaceView)
    }

    fun stop() {
        reader.stop()
    }

    fun release() {
        reader.releaseAndCleanup()
    }

    class Config {
        class Builder(context: Context, surfaceView: SurfaceView, listener: OnDetected) {
            private val scanner = CameraScanner(listener)
            private val builder = QREader.Builder(context, surfaceView, scanner)

            fun setFacing(facing: Int) = apply { builder.facing(facing) }

            fun setAutoFocusEnabled(enabled: Boolean) = apply { builder.enableAutofocus(enabled) }

            fun setPreviewHeight(height: Int) = apply { builder.height(height) }

            fun setPreviewWidth(width: Int) = apply { builder.width(width) }

            fun build(): CameraScanner {
                scanner.reader = builder.build()
                return scanner
            }
        }
    }
}
