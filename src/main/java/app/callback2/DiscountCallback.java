/*
 * Receives one DiscountBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.DiscountBean;
import t4.BaseCallback;

public interface DiscountCallback extends BaseCallback {
    void onDiscountLoaded(DiscountBean data);

}
