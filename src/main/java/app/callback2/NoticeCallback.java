/*
 * Receives a notice String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface NoticeCallback extends BaseCallback {
    void onNotice(String notice);
}
