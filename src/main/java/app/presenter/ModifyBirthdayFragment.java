package app.presenter;

import app.callback2.MessageCallback;

/**
 * Holds the MessageCallback view; this class sends no request itself.
 */
public final class ModifyBirthdayFragment extends BasePresenter {
    public MessageCallback modifyBirthdayView;

    public ModifyBirthdayFragment(MessageCallback modifyBirthdayView) {
        this.modifyBirthdayView = modifyBirthdayView;
    }
}
