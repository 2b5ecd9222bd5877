/*
 * Receives a code String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface CodeCallback extends BaseCallback {
    void onCode(String code);
}
