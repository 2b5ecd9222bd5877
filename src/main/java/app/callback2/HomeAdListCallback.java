/*
 * Receives HomeAdBean items as a wildcard list, which implementers can read but not add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.HomeAdBean;

import java.util.List;
import t4.BaseCallback;

public interface HomeAdListCallback extends BaseCallback {
    void onHomeAdsLoaded(List<? extends HomeAdBean> data);

}
