/*
 * Holds the OlgDetailOldCallback in pageView, which OlgDetailOldCallBack reads to deliver detail
 * data or errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.OlgDetailOldCallback;

public final class OlgDetailOldFragment extends s_2 {

    public OlgDetailOldCallback pageView;

    public OlgDetailOldFragment(OlgDetailOldCallback olgDetailOldView) {
        this.pageView = olgDetailOldView;
    }

}
