/*
 * Holds the VipCallback view for its callers; the constructor rejects null, and the class sends no
 * requests.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.VipCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VipPresenter extends s_2 {

    public VipCallback view;

    public VipPresenter(VipCallback vipView) {
        Intrinsics.checkNotNullParameter(vipView, "vipView");
        this.view = vipView;
    }
}
