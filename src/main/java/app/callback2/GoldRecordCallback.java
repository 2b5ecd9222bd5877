/*
 * Receives one GoldRecordBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GoldRecordBean;
import t4.BaseCallback;

public interface GoldRecordCallback extends BaseCallback {
    void onGoldRecordLoaded(GoldRecordBean data);
}
