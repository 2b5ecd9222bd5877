package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.prirebex.gamebox.bean.WorkOrderQuestionBean;

/**
 * Opens the ticket screen of a support-centre category: the same hub screens, in the same
 * 1-based order, as the centre's category list.
 */
public final class CreateWorkOrderActivity {

    private static final Class<?>[] HUBS = {
        ServerAccountActivity.class, ServiceRebateActivity.class, ServerPayOrderActivity.class,
        ServerPropLossActivity.class, ServerGameExceptionActivity.class, ServerLoginActivity.class,
        ServerBoxActivity.class, ServerReportActivity.class
    };

    private CreateWorkOrderActivity() {
    }

    public static void start(Context context, WorkOrderQuestionBean.QuestionDTO question, int category) {
        if (category >= 1 && category <= HUBS.length) {
            context.startActivity(new Intent(context, HUBS[category - 1]));
        }
    }
}
