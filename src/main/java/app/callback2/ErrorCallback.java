/*
 * Receives an error String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface ErrorCallback extends BaseCallback {
    void onError(String error);
}
