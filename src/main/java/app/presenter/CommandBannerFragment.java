/*
 * Keeps the CommandBannerListCallback in pageView, where CommandBannerListCallBack delivers banner
 * results and errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandBannerListCallback;

public final class CommandBannerFragment extends s_2 {

    public CommandBannerListCallback pageView;

    public CommandBannerFragment(CommandBannerListCallback commandBannerView) {
        this.pageView = commandBannerView;
    }

}
