package app.presenter;

import app.callback2.AdImageCallback;

/**
 * 广告Presenter
 */
public final class AdImagePresenter extends BasePresenter {

    /**
     * Stored as given; the constructor does no null check on it.
     */
    public AdImageCallback view;

    /**
     * 构造函数
     */
    public AdImagePresenter(AdImageCallback adImageView) {
        this.view = adImageView;
    }
}
