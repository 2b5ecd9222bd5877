/*
 * Receives a status String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface StatusCallback extends BaseCallback {
    void onStatus(String status);

}
