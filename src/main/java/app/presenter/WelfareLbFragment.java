/*
 * Keeps the WelfareCodeCallback in pageView, through which WelfareLbCodeResultHandler reports a
 * fetched code or an error.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.WelfareCodeCallback;

public final class WelfareLbFragment extends s_2 {

    public WelfareCodeCallback pageView;

    public WelfareLbFragment(WelfareCodeCallback welfareLbCollectionView) {
        this.pageView = welfareLbCollectionView;
    }

}
