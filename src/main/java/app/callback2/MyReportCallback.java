/*
 * Receives one MyReportBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyReportBean;
import t4.BaseCallback;

public interface MyReportCallback extends BaseCallback {
    void onMyReportLoaded(MyReportBean data);

}
