/*
 * Holds an InviteDetailCallback view in a public field that callers can read and reassign.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.InviteDetailCallback;

public final class InviteDetailFragment extends s_2 {
    public InviteDetailCallback inviteDetailView;

    public InviteDetailFragment(InviteDetailCallback inviteDetailView) {
        this.inviteDetailView = inviteDetailView;
    }

}
