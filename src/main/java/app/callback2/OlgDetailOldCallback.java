/*
 * Receives one OlgDetailOldBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.OlgDetailOldBean;
import t4.BaseCallback;

public interface OlgDetailOldCallback extends BaseCallback {
    void onOlgDetailOldLoaded(OlgDetailOldBean data);
}
