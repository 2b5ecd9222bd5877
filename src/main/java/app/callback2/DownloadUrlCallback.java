/*
 * Delivers GameDownloadUrlBean through two methods, loaded and updated, so implementers must
 * handle both events.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameDownloadUrlBean;
import t4.BaseCallback;

public interface DownloadUrlCallback extends BaseCallback {
    void onDownloadUrlLoaded(GameDownloadUrlBean data);
    void onDownloadUrlUpdated(GameDownloadUrlBean data);

}
