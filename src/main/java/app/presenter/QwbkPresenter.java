/*
 * Holds the QwbkCallback that QwbkCallBack reports to; null is not rejected here.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.QwbkCallback;

public final class QwbkPresenter extends s_2 {
    public QwbkCallback qwbkView;

    public QwbkPresenter(QwbkCallback qwbkCallback) {
        this.qwbkView = qwbkCallback;
    }
}
