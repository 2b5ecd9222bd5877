/*
 * Receives one OlgDetailNowBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.OlgDetailNowBean;
import t4.BaseCallback;

public interface OlgDetailNowCallback extends BaseCallback {
    void onOlgDetailNowLoaded(OlgDetailNowBean data);
}
