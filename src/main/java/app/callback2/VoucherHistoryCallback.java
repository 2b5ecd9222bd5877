/*
 * Receives one VoucherHistoryBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.VoucherHistoryBean;
import t4.BaseCallback;

public interface VoucherHistoryCallback extends BaseCallback {
    void onVoucherHistoryLoaded(VoucherHistoryBean data);
}
