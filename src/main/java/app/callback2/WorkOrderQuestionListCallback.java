/*
 * Receives WorkOrderQuestionBean items as a wildcard list; implementers can read elements but
 * cannot add any.
 */
package app.callback2;

import com.prirebex.gamebox.bean.WorkOrderQuestionBean;

import java.util.List;
import t4.BaseCallback;

public interface WorkOrderQuestionListCallback extends BaseCallback {
    void onWorkOrderQuestionsLoaded(List<? extends WorkOrderQuestionBean> data);
}
