/*
 * Keeps the HomeAdListCallback given at construction in pageView, for HomeAdListCallBack to report
 * to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.HomeAdListCallback;

public final class HomeAdFragment extends s_2 {

    public HomeAdListCallback pageView;

    public HomeAdFragment(HomeAdListCallback homeAdView) {
        this.pageView = homeAdView;
    }

}
