/*
 * Receives one AdImageBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.AdImageBean;
import t4.BaseCallback;

public interface AdImageCallback extends BaseCallback {
    void onAdImageLoaded(AdImageBean data);
}
