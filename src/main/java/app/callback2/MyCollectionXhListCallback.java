/*
 * Receives MyCollectionXhBean items as a wildcard list that implementers can read but cannot add
 * to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyCollectionXhBean;

import java.util.List;
import t4.BaseCallback;

public interface MyCollectionXhListCallback extends BaseCallback {
    void onCollectionXhLoaded(List<? extends MyCollectionXhBean> data);
}
