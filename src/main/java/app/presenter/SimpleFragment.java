package app.presenter;

import app.callback2.InviteCallback;

/**
 * Holds the invite view for callers. There is no request logic here.
 */
public final class SimpleFragment extends BasePresenter {
    public InviteCallback view;

    public SimpleFragment(InviteCallback inviteCallback) {
        this.view = inviteCallback;
    }
}
