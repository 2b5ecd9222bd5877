/*
 * Receives a message String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface MessageCallback extends BaseCallback {
    void onMessage(String message);
}
