/*
 * Receives one SpecialCardListBean, not a list, through a BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.SpecialCardListBean;
import t4.BaseCallback;

public interface SpecialCardListCallback extends BaseCallback {
    void onSpecialCardListLoaded(SpecialCardListBean data);
}
