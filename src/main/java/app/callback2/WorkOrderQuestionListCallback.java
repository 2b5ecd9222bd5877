package app.callback2;

import com.prirebex.gamebox.bean.WorkOrderQuestionBean;

import java.util.List;

public interface WorkOrderQuestionListCallback extends BaseCallback {
    /**
     * Elements come out as WorkOrderQuestionBean, and insertion does not compile.
     */
    void onWorkOrderQuestionsLoaded(List<? extends WorkOrderQuestionBean> data);
}
