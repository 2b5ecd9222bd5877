/*
 * Reports a WxPayBean, a result pair or a pay error; it does not extend BaseCallback, so it cannot
 * be passed where one is required.
 */
package app.callback2;

import com.prirebex.gamebox.bean.WxPayBean;

public interface WxPayCallback {
    void onWxPayLoaded(WxPayBean data);

    void onResultPair(String result1, String result2);

    void onPayError(String data);
}
