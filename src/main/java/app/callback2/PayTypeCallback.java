package app.callback2;

import com.prirebex.gamebox.bean.PayTypeBean;

public interface PayTypeCallback extends BaseCallback {
    /**
     * One PayTypeBean per call.
     */
    void onPayTypeLoaded(PayTypeBean data);
}
