/*
 * Receives a value String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface ValueCallback extends BaseCallback {
    void onValue(String value);
}
