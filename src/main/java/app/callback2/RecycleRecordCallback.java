/*
 * Receives one RecycleRecordBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.RecycleRecordBean;
import t4.BaseCallback;

public interface RecycleRecordCallback extends BaseCallback {
    void onRecycleRecordLoaded(RecycleRecordBean data);
}
