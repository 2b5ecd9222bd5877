/*
 * Receives one PayTypeBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.PayTypeBean;
import t4.BaseCallback;

public interface PayTypeCallback extends BaseCallback {
    void onPayTypeLoaded(PayTypeBean data);
}
