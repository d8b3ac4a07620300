/*
 * Two no-argument callbacks, onShow and onHide, that an implementer handles as a matched pair.
 */
package app.callback;

public interface ProgressListener {
    void onShow();
    void onHide();
}
