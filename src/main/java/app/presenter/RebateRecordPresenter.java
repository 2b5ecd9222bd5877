/*
 * Holds the RebateRecordListCallback view for its callers; the constructor rejects null, and the
 * class sends no requests.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.RebateRecordListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RebateRecordPresenter extends s_2 {

    public RebateRecordListCallback view;

    public RebateRecordPresenter(RebateRecordListCallback rebateRecordView) {
        Intrinsics.checkNotNullParameter(rebateRecordView, "rebateRecordView");
        this.view = rebateRecordView;
    }
}
