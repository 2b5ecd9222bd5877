package app.callback2;

import com.prirebex.gamebox.bean.MyReportBean;

public interface MyReportCallback extends BaseCallback {
    /**
     * One MyReportBean per call.
     */
    void onMyReportLoaded(MyReportBean data);

}
