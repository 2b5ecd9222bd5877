/*
 * Receives a header String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface HeaderCallback extends BaseCallback {
    void onHeader(String header);
}
