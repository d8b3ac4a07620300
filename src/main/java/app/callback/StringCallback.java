/*
 * Defines a callback that receives one String through onValue.
 */
package app.callback;

public interface StringCallback {
    void onValue(String value);

}
