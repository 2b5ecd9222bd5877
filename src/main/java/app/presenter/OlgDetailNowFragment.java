package app.presenter;

import app.callback2.OlgDetailNowCallback;

/**
 * Holds the view that OlgDetailNowCallBack reports results to.
 */
public final class OlgDetailNowFragment extends BasePresenter {

    public OlgDetailNowCallback pageView;

    public OlgDetailNowFragment(OlgDetailNowCallback olgDetailNowView) {
        this.pageView = olgDetailNowView;
    }

}
