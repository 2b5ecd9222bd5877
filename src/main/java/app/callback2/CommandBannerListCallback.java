/*
 * Receives CommandBannerBean items as a wildcard list; implementers can read elements but cannot
 * insert any.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandBannerBean;

import java.util.List;
import t4.BaseCallback;

public interface CommandBannerListCallback extends BaseCallback {
    void onCommandBannersLoaded(List<? extends CommandBannerBean> data);
}
