/*
 * Receives GameDetailOpenServerBean items as a wildcard list that implementers can read but cannot
 * add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameDetailOpenServerBean;

import java.util.List;
import t4.BaseCallback;

public interface OpenServerListCallback extends BaseCallback {
    void onOpenServerLoaded(List<? extends GameDetailOpenServerBean> data);
}
