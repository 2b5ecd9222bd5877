/*
 * Holds the view that OlgDetailCallback reads on each response.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.OlgDetailCallback;

public final class OlgDetailFragment extends s_2 {
    public OlgDetailCallback olgDetailView;

    public OlgDetailFragment(OlgDetailCallback olgDetailView) {
        this.olgDetailView = olgDetailView;
    }

}
