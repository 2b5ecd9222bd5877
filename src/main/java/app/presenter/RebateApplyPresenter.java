/*
 * Holds the non-null view that RebateApplyListCallBack reads on each reply. It declares no request
 * methods.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.RebateApplyListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RebateApplyPresenter extends s_2 {

    public RebateApplyListCallback view;

    public RebateApplyPresenter(RebateApplyListCallback rebateApplyView) {
        super();
        Intrinsics.checkNotNullParameter(rebateApplyView, "rebateApplyView");
        view = rebateApplyView;
    }

}
