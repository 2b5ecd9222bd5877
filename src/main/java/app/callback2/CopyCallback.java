/*
 * Receives a copy String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface CopyCallback extends BaseCallback {
    void onCopy(String copy);

}
