package app.presenter;

import app.callback2.InviteInfoCallback;

/**
 * Holds the view that InviteInfoCallback reads when invite info arrives.
 */
public final class InviteInfoFragment extends BasePresenter {
    public InviteInfoCallback inviteInfoView;

    public InviteInfoFragment(InviteInfoCallback inviteInfoView) {
        this.inviteInfoView = inviteInfoView;
    }

}
