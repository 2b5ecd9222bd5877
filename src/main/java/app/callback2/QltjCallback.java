/*
 * Receives one QltjBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.QltjBean;
import t4.BaseCallback;

public interface QltjCallback extends BaseCallback {
    void onQltjLoaded(QltjBean data);
}
