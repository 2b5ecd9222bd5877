/*
 * Receives a subtitle String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface SubtitleCallback extends BaseCallback {
    void onSubtitle(String subtitle);

}
