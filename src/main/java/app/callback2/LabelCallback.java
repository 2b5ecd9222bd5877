/*
 * Receives a label String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface LabelCallback extends BaseCallback {
    void onLabel(String label);

}
