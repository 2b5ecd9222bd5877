/*
 * Holds the WxPayCallback view for its callers; the constructor rejects null, and the class itself
 * sends no requests.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.WxPayCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WxPayPresenter extends s_2 {

    public WxPayCallback view;

    public WxPayPresenter(WxPayCallback wxPayView) {
        Intrinsics.checkNotNullParameter(wxPayView, "wxPayView");
        this.view = wxPayView;
    }
}
