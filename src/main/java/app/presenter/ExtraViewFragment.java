/*
 * Holds the RegisterCallback view that RegisterResponseHandler notifies with results or errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.RegisterCallback;

public final class ExtraViewFragment extends s_2 {
    public RegisterCallback extraView;

    public ExtraViewFragment(RegisterCallback extraView) {
        this.extraView = extraView;
    }

}
