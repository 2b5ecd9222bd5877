/*
 * Keeps the WorkOrderSearchCallback view in a public field and rejects null at construction; this
 * class sends no requests of its own.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.WorkOrderSearchCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderSearchPresenter extends s_2 {
    public WorkOrderSearchCallback workOrderSearchView;

    public WorkOrderSearchPresenter(WorkOrderSearchCallback workOrderSearchCallback) {
        Intrinsics.checkNotNullParameter(workOrderSearchCallback, "workOrderSearchView");
        this.workOrderSearchView = workOrderSearchCallback;
    }
}
