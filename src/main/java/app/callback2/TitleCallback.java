/*
 * Receives a title String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface TitleCallback extends BaseCallback {
    void onTitle(String title);
}
