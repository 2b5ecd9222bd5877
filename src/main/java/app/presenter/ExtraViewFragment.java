package app.presenter;

import app.callback2.RegisterCallback;

/**
 * Holds the register view that RegisterResponseHandler reports results to.
 */
public final class ExtraViewFragment extends BasePresenter {
    public RegisterCallback extraView;

    public ExtraViewFragment(RegisterCallback extraView) {
        this.extraView = extraView;
    }

}
