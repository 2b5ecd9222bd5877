/*
 * Holds the InviteCallback that this fragment passes results to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.InviteCallback;

public final class SimpleFragment extends s_2 {
    public InviteCallback view;

    public SimpleFragment(InviteCallback inviteCallback) {
        this.view = inviteCallback;
    }
}
