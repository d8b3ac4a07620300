// Stand-in for QREader (github.nisrulz:qreader, not served): only what the app calls.
package github.nisrulz.qreader;

public interface QRDataListener {
    void onDetected(String data);
}
