package app.callback2;

import com.prirebex.gamebox.bean.MyLbBean;

public interface MyLbCallback extends BaseCallback {
    /**
     * One MyLbBean per call.
     */
    void onMyLbLoaded(MyLbBean data);

}
