/*
 * Receives a warning String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface WarningCallback extends BaseCallback {
    void onWarning(String warning);

}
