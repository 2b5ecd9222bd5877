package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GoodCallback;

/**
 * Holds the view of the boutique page that GoodHeadCallback and GoodDetailCallback report to.
 */
public final class GoodFragment extends s_2 {

    public GoodCallback view;

    public GoodFragment(GoodCallback view) {
        this.view = view;
    }
}
