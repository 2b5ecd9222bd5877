/*
 * Holds the AdImageCallback that AdImageCallBack reads on each reply; the class makes no requests
 * itself.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.AdImageCallback;

/**
 * 广告Presenter
 */
public final class AdImagePresenter extends s_2 {

    public AdImageCallback view;

    /**
     * 构造函数
     */
    public AdImagePresenter(AdImageCallback adImageView) {
        this.view = adImageView;
    }
}
