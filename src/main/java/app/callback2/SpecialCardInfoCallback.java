package app.callback2;

import com.prirebex.gamebox.bean.SpecialCardInfoBean;

public interface SpecialCardInfoCallback extends BaseCallback {
    /**
     * One SpecialCardInfoBean per call.
     */
    void onSpecialCardInfoLoaded(SpecialCardInfoBean data);
}
