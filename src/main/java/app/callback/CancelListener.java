/*
 * Single-method callback with no arguments or result; implementers react when onCancel is called.
 */
package app.callback;

public interface CancelListener {
    void onCancel();
}
