/*
 * Receives one MyDownloadBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyDownloadBean;
import t4.BaseCallback;

public interface MyDownloadCallback extends BaseCallback {
    void onMyDownloadLoaded(MyDownloadBean data);
}
