/*
 * Receives a path String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface PathCallback extends BaseCallback {
    void onPath(String path);
}
