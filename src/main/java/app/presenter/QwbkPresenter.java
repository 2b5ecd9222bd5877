package app.presenter;

import app.callback2.QwbkCallback;

public final class QwbkPresenter extends BasePresenter {
    public QwbkCallback qwbkView;

    /**
     * No null check here, so a null view only fails when QwbkCallBack delivers.
     */
    public QwbkPresenter(QwbkCallback qwbkCallback) {
        this.qwbkView = qwbkCallback;
    }
}
