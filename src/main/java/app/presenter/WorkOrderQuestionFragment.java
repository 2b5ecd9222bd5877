package app.presenter;

import app.callback2.WorkOrderQuestionListCallback;

/**
 * Holds the view that WorkOrderQuestionCallback reads when questions load or fail.
 */
public final class WorkOrderQuestionFragment extends BasePresenter {
    public WorkOrderQuestionListCallback workOrderQuestionView;

    public WorkOrderQuestionFragment(WorkOrderQuestionListCallback workOrderQuestionView) {
        this.workOrderQuestionView = workOrderQuestionView;
    }

}
