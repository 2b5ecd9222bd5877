/*
 * Receives a keyword String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface KeywordCallback extends BaseCallback {
    void onKeyword(String keyword);
}
