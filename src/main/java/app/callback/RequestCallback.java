/*
 * Outcome callback where onComplete carries nothing and onFailure carries a message string.
 */
package app.callback;

public interface RequestCallback {
    void onComplete();
    void onFailure(String message);
}
