/*
 * Receives a reason String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface ReasonCallback extends BaseCallback {
    void onReason(String reason);

}
