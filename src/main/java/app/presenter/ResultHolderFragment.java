/*
 * Holds the AvatarCallback in pageView, which ObjectResultToastHandler reads to report avatar
 * messages and errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.AvatarCallback;

public final class ResultHolderFragment extends s_2 {

    public AvatarCallback pageView;

    public ResultHolderFragment(AvatarCallback territoryView) {
        this.pageView = territoryView;
    }

}
