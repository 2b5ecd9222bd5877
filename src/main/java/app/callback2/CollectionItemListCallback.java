package app.callback2;

import com.prirebex.gamebox.bean.CollectionItemBean;

import java.util.List;

public interface CollectionItemListCallback extends BaseCallback {
    /**
     * Delivers a List, unlike CollectionListCallback, which takes a single bean.
     */
    void onCollectionItemsLoaded(List<? extends CollectionItemBean> data);
}
