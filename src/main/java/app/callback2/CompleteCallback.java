/*
 * Signals completion with a no-argument method that carries no payload.
 */
package app.callback2;

import t4.BaseCallback;
public interface CompleteCallback extends BaseCallback {
    void onComplete();
}
