/*
 * Receives a description String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface DescriptionCallback extends BaseCallback {
    void onDescription(String description);

}
