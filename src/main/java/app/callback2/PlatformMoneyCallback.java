/*
 * Receives one PlatformMoneyBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.PlatformMoneyBean;
import t4.BaseCallback;

public interface PlatformMoneyCallback extends BaseCallback {
    void onPlatformMoneyLoaded(PlatformMoneyBean data);
}
