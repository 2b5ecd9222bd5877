/*
 * Receives RebateRecordBean items as a wildcard list that implementers can read but cannot add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.RebateRecordBean;

import java.util.List;
import t4.BaseCallback;

public interface RebateRecordListCallback extends BaseCallback {
    void onRebateRecordLoaded(List<? extends RebateRecordBean> data);
}
