/*
 * Receives a plain avatar String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface AvatarCallback extends BaseCallback {
    void onAvatar(String avatar);
}
