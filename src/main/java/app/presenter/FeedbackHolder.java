/*
 * Holds the PathCallback that FeedbackResultListener reports to; it does not reject null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.PathCallback;

// Feedback的Presenter
public final class FeedbackHolder extends s_2 {

    public PathCallback view;

    public FeedbackHolder(PathCallback pathCallback) {
        this.view = pathCallback;
    }
}
