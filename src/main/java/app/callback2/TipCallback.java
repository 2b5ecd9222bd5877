/*
 * Receives a tip String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface TipCallback extends BaseCallback {
    void onTip(String tip);

}
