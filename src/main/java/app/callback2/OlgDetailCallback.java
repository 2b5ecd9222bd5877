/*
 * Receives one OlgDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.OlgDetailBean;
import t4.BaseCallback;

public interface OlgDetailCallback extends BaseCallback {
    void onOlgDetailLoaded(OlgDetailBean data);
}
