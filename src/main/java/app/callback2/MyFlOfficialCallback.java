package app.callback2;

import com.prirebex.gamebox.bean.MyFlOfficialBean;

public interface MyFlOfficialCallback extends BaseCallback {
    /**
     * One MyFlOfficialBean per call.
     */
    void onMyFlOfficialLoaded(MyFlOfficialBean data);

}
