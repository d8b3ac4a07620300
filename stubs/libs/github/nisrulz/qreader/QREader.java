// Stand-in for QREader (github.nisrulz:qreader, not served): a camera device, which this machine
// does not have. The reader starts and stops but never detects a code.
package github.nisrulz.qreader;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

public class QREader {
    public static final int BACK_CAM = 0;

    private QREader() {
    }

    public void initAndStart(SurfaceView surfaceView) {
        Log.i("QREader", "no camera: nothing will be detected");
    }

    public void stop() {
    }

    public void releaseAndCleanup() {
    }

    public static class Builder {
        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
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
            return new QREader();
        }
    }
}
