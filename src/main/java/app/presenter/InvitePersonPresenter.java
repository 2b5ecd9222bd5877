/*
 * Stores the InvitePersonCallback view and throws from the constructor when it is null; nothing
 * else is done here.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.InvitePersonCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InvitePersonPresenter extends s_2 {
    public InvitePersonCallback invitePersonView;

    public InvitePersonPresenter(InvitePersonCallback invitePersonCallback) {
        Intrinsics.checkNotNullParameter(invitePersonCallback, "invitePersonView");
        this.invitePersonView = invitePersonCallback;
    }
}
