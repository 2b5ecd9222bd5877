/*
 * Receives a WelfareLbGetCodeBean together with a separate code String in one call.
 */
package app.callback2;

import com.prirebex.gamebox.bean.WelfareLbGetCodeBean;
import t4.BaseCallback;

public interface WelfareCodeCallback extends BaseCallback {
    void onWelfareCodeLoaded(WelfareLbGetCodeBean data, String code);
}
