/*
 * Receives MyCollectionGlBean items as a wildcard list that implementers can read but cannot add
 * to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyCollectionGlBean;

import java.util.List;
import t4.BaseCallback;

public interface MyCollectionGlListCallback extends BaseCallback {
    void onCollectionGlLoaded(List<? extends MyCollectionGlBean> data);
}
