/*
 * Hands a message String to the implementer's showToast method.
 */
package app.callback2;

import t4.BaseCallback;
public interface ToastCallback extends BaseCallback {
    void showToast(String msg);
}
