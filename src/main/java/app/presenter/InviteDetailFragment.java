package app.presenter;

import app.callback2.InviteDetailCallback;

/**
 * Stores the invite detail view given at construction and declares nothing else.
 */
public final class InviteDetailFragment extends BasePresenter {
    public InviteDetailCallback inviteDetailView;

    public InviteDetailFragment(InviteDetailCallback inviteDetailView) {
        this.inviteDetailView = inviteDetailView;
    }

}
