package app.presenter;

import app.callback2.RebateApplyListCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view that RebateApplyListCallBack reads each time a response arrives.
 */
public final class RebateApplyPresenter extends BasePresenter {

    public RebateApplyListCallback view;

    public RebateApplyPresenter(RebateApplyListCallback rebateApplyView) {
        super();
        Intrinsics.checkNotNullParameter(rebateApplyView, "rebateApplyView");
        view = rebateApplyView;
    }

}
