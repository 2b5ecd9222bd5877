/*
 * Reports one GoodBean through one method and a read-only wildcard list of GoodHeadBean through
 * another.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GoodBean;
import com.prirebex.gamebox.bean.GoodHeadBean;

import java.util.List;
import t4.BaseCallback;

public interface GoodCallback extends BaseCallback {
    void onGoodLoaded(GoodBean data);
    void onGoodHeadsLoaded(List<? extends GoodHeadBean> data);

}
