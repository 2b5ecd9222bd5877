package app.presenter;

import app.callback2.CommandBannerListCallback;

/**
 * Holds the view that CommandBannerListCallBack reports to.
 */
public final class CommandBannerFragment extends BasePresenter {

    public CommandBannerListCallback pageView;

    public CommandBannerFragment(CommandBannerListCallback commandBannerView) {
        this.pageView = commandBannerView;
    }

}
