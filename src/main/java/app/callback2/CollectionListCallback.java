/*
 * Receives one CollectionListBean, not a list, through a BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CollectionListBean;
import t4.BaseCallback;

public interface CollectionListCallback extends BaseCallback {
    void onCollectionListLoaded(CollectionListBean data);
}
