/*
 * Receives an email String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface EmailCallback extends BaseCallback {
    void onEmail(String email);
}
