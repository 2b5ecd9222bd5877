/*
 * Holds the OlgDetailNowCallback in pageView, which OlgDetailNowCallBack reads to deliver detail
 * data or errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.OlgDetailNowCallback;

public final class OlgDetailNowFragment extends s_2 {

    public OlgDetailNowCallback pageView;

    public OlgDetailNowFragment(OlgDetailNowCallback olgDetailNowView) {
        this.pageView = olgDetailNowView;
    }

}
