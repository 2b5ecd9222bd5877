/*
 * Receives RebateApplyBean items as a wildcard list that implementers can read but cannot add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.RebateApplyBean;

import java.util.List;
import t4.BaseCallback;

public interface RebateApplyListCallback extends BaseCallback {
    void onRebateApplyLoaded(List<? extends RebateApplyBean> data);
}
