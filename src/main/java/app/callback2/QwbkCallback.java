/*
 * Receives one QwbkBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.QwbkBean;
import t4.BaseCallback;

public interface QwbkCallback extends BaseCallback {
    void onQwbkLoaded(QwbkBean data);
}
