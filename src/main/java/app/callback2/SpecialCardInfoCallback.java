/*
 * Receives one SpecialCardInfoBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.SpecialCardInfoBean;
import t4.BaseCallback;

public interface SpecialCardInfoCallback extends BaseCallback {
    void onSpecialCardInfoLoaded(SpecialCardInfoBean data);
}
