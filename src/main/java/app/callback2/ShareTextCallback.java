/*
 * Receives share text as a String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface ShareTextCallback extends BaseCallback {
    void onShareText(String text);
}
