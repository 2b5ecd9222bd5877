/*
 * Receives one MyLbBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyLbBean;
import t4.BaseCallback;

public interface MyLbCallback extends BaseCallback {
    void onMyLbLoaded(MyLbBean data);

}
