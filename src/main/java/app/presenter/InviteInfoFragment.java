/*
 * Holds the view that InviteInfoCallback notifies, in a public, reassignable field.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.InviteInfoCallback;

public final class InviteInfoFragment extends s_2 {
    public InviteInfoCallback inviteInfoView;

    public InviteInfoFragment(InviteInfoCallback inviteInfoView) {
        this.inviteInfoView = inviteInfoView;
    }

}
