package app.callback2;

import com.prirebex.gamebox.bean.OlgDetailOldBean;

public interface OlgDetailOldCallback extends BaseCallback {
    /**
     * One OlgDetailOldBean per call.
     */
    void onOlgDetailOldLoaded(OlgDetailOldBean data);
}
