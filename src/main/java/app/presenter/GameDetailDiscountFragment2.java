/*
 * Holds the GameDetailDiscountCallback in pageView. Both GameDetailDiscountListCallBack and
 * CommonNewStringCallBack report through this field.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameDetailDiscountCallback;

public final class GameDetailDiscountFragment2 extends s_2 {

    public GameDetailDiscountCallback pageView;

    public GameDetailDiscountFragment2(GameDetailDiscountCallback gameDetailDiscountView) {
        this.pageView = gameDetailDiscountView;
    }

}
