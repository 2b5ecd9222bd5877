package app.presenter;

import app.callback2.HomeAdListCallback;

/**
 * Holds the view that HomeAdListCallBack reports to.
 */
public final class HomeAdFragment extends BasePresenter {

    public HomeAdListCallback pageView;

    public HomeAdFragment(HomeAdListCallback homeAdView) {
        this.pageView = homeAdView;
    }

}
