/*
 * Holds the MsgCallback that MsgCallBack reports to; the constructor rejects a null view.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MsgCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MsgPresenter extends s_2 {

    public MsgCallback view;

    public MsgPresenter(MsgCallback msgView) {
        Intrinsics.checkNotNullParameter(msgView, "msgView");
        this.view = msgView;
    }
}
