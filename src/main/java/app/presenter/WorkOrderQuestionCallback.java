/*
 * Sends a list of WorkOrderQuestionBean items to the workOrderQuestionView of a
 * WorkOrderQuestionFragment: onData passes getD() to onWorkOrderQuestionsLoaded, and onFail passes
 * the message to showError. The view is looked up on the fragment each time, so reassigning that
 * field redirects later results.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.WorkOrderQuestionBean;

import java.util.List;

import app.callback2.WorkOrderQuestionListCallback;

public final class WorkOrderQuestionCallback extends CommonListNewCallBack<CommonListNewBean<WorkOrderQuestionBean>> {

    public final WorkOrderQuestionFragment workOrderQuestionFragment;

    public WorkOrderQuestionCallback(WorkOrderQuestionFragment workOrderQuestionFragment) {
        this.workOrderQuestionFragment = workOrderQuestionFragment;
    }

    @Override
    public final void onData(CommonListNewBean<WorkOrderQuestionBean> resultWorkOrderQuestion) {
        WorkOrderQuestionListCallback workOrderQuestionListCallback = workOrderQuestionFragment.workOrderQuestionView;
        // The list is handed over as returned, with no copy or check, so an empty or null list
        // reaches the view unchanged.
        List<WorkOrderQuestionBean> workOrderQuestions = resultWorkOrderQuestion.getD();
        workOrderQuestionListCallback.onWorkOrderQuestionsLoaded(workOrderQuestions);
    }

    @Override
    public final void onFail(String failMessage) {
        workOrderQuestionFragment.workOrderQuestionView.showError(failMessage);
    }
}
