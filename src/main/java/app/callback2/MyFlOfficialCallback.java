/*
 * Receives one MyFlOfficialBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyFlOfficialBean;
import t4.BaseCallback;

public interface MyFlOfficialCallback extends BaseCallback {
    void onMyFlOfficialLoaded(MyFlOfficialBean data);

}
