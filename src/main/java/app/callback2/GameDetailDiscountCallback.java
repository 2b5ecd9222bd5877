/*
 * Reports a read-only wildcard list of GameDetailDiscountBean and, through a separate method, a
 * plain message String.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameDetailDiscountBean;

import java.util.List;
import t4.BaseCallback;

public interface GameDetailDiscountCallback extends BaseCallback {
    void onDiscountListLoaded(List<? extends GameDetailDiscountBean> data);
    void onDiscountMessage(String message);

}
