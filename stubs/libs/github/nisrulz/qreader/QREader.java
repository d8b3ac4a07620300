// Stand-in for QREader (github.nisrulz:qreader, not served): a camera device, which this machine
// does not have. The reader starts and stops; while it is started, a code held before the camera
// (read, which the start command's `scan` calls) goes to its listener as a detection does.
package github.nisrulz.qreader;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

public class QREader {
    public static final int BACK_CAM = 0;
    private static QREader started;

    private final SurfaceView surfaceView;
    private final QRDataListener listener;

    private QREader(SurfaceView surfaceView, QRDataListener listener) {
        this.surfaceView = surfaceView;
        this.listener = listener;
    }

    public void initAndStart(SurfaceView surfaceView) {
        Log.i("QREader", "no camera: codes come from read()");
        started = this;
    }

    public void stop() {
        if (started == this) started = null;
    }

    public void releaseAndCleanup() {
        stop();
    }

    /** The camera sees text: a reader started on a preview of [screen]'s window detects it. */
    public static boolean read(View screen, String text) {
        QREader reader = started;
        if (reader == null || reader.surfaceView.getRootView() != screen.getRootView() || !reader.surfaceView.isShown()) return false;
        reader.listener.onDetected(text);
        return true;
    }

    public static class Builder {
        private final SurfaceView surfaceView;
        private final QRDataListener listener;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.surfaceView = surfaceView;
            this.listener = listener;
        }

        public Builder facing(int camera) {
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public QREader build() {
            return new QREader(surfaceView, listener);
        }
    }
}
