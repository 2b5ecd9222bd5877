/*
 * Holds the WorkOrderQuestionListCallback view that WorkOrderQuestionCallback notifies with loaded
 * lists or errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.WorkOrderQuestionListCallback;

public final class WorkOrderQuestionFragment extends s_2 {
    public WorkOrderQuestionListCallback workOrderQuestionView;

    public WorkOrderQuestionFragment(WorkOrderQuestionListCallback workOrderQuestionView) {
        this.workOrderQuestionView = workOrderQuestionView;
    }

}
