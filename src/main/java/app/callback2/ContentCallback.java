/*
 * Receives a content String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface ContentCallback extends BaseCallback {
    void onContent(String content);
}
