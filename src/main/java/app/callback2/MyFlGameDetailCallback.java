/*
 * Receives one MyFlGameDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyFlGameDetailBean;
import t4.BaseCallback;

public interface MyFlGameDetailCallback extends BaseCallback {
    void onMyFlGameDetailLoaded(MyFlGameDetailBean data);

}
