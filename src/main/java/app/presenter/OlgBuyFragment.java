package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.NameCallback;

/**
 * Holds the view that OlgBuyCallback reports the purchase result to.
 */
public final class OlgBuyFragment extends s_2 {

    public NameCallback view;

    public OlgBuyFragment(NameCallback view) {
        this.view = view;
    }
}
