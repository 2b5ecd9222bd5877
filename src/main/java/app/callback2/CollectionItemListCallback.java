/*
 * Receives CollectionItemBean items as a wildcard list that implementers can read but cannot add
 * to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CollectionItemBean;

import java.util.List;
import t4.BaseCallback;

public interface CollectionItemListCallback extends BaseCallback {
    void onCollectionItemsLoaded(List<? extends CollectionItemBean> data);
}
