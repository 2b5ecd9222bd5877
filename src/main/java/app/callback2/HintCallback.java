/*
 * Receives a hint String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface HintCallback extends BaseCallback {
    void onHint(String hint);

}
