/*
 * Receives one WorkOrderSearchBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.WorkOrderSearchBean;
import t4.BaseCallback;

public interface WorkOrderSearchCallback extends BaseCallback {
    void onWorkOrderSearchLoaded(WorkOrderSearchBean data);
}
