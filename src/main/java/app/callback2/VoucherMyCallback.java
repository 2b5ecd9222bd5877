/*
 * Receives one VoucherMyBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.VoucherMyBean;
import t4.BaseCallback;

public interface VoucherMyCallback extends BaseCallback {
    void onVoucherMyLoaded(VoucherMyBean data);
}
