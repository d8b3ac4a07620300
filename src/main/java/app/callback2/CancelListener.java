package app.callback2;

/**
 * Single-method callback for a cancellation event.
 */
public interface CancelListener {
    void onCancel();
}
