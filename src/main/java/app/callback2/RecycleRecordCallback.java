package app.callback2;

import com.prirebex.gamebox.bean.RecycleRecordBean;

public interface RecycleRecordCallback extends BaseCallback {
    /**
     * One RecycleRecordBean per call.
     */
    void onRecycleRecordLoaded(RecycleRecordBean data);
}
