package app.callback2;

import com.prirebex.gamebox.bean.AdImageBean;

public interface AdImageCallback extends BaseCallback {
    /**
     * One AdImageBean per call.
     */
    void onAdImageLoaded(AdImageBean data);
}
