/*
 * Receives MyCollectionGameBean items as a wildcard list; implementers can read elements as
 * MyCollectionGameBean but cannot add any.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyCollectionGameBean;

import java.util.List;
import t4.BaseCallback;

public interface MyCollectionGameListCallback extends BaseCallback {
    void onCollectionGameListLoaded(List<? extends MyCollectionGameBean> data);
}
