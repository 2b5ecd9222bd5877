/*
 * Holds the HeaderCallback that TipResultListener reports to; it does not reject null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.HeaderCallback;

// 信息Presenter
public final class MessagePresenter extends s_2 {

    public HeaderCallback view;

    public MessagePresenter(HeaderCallback callback) {
        this.view = callback;
    }
}
