package app.presenter;

import app.callback2.PathCallback;

// Feedback的Presenter
public final class FeedbackHolder extends BasePresenter {

    /**
     * Read by FeedbackResultListener on each reply; stored without a null check.
     */
    public PathCallback view;

    public FeedbackHolder(PathCallback pathCallback) {
        this.view = pathCallback;
    }
}
