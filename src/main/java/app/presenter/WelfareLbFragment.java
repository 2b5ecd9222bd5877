package app.presenter;

import app.callback2.WelfareCodeCallback;

/**
 * Holds the view that WelfareLbCodeResultHandler reports to.
 */
public final class WelfareLbFragment extends BasePresenter {

    public WelfareCodeCallback pageView;

    public WelfareLbFragment(WelfareCodeCallback welfareLbCollectionView) {
        this.pageView = welfareLbCollectionView;
    }

}
