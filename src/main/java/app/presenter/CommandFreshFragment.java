package app.presenter;

import app.callback2.CommandListCallback;

/**
 * Holds the view that receives command list results. There is no request logic here.
 */
public final class CommandFreshFragment extends BasePresenter {
    public CommandListCallback view;

    public CommandFreshFragment(CommandListCallback commandFreshView) {
        this.view = commandFreshView;
    }
}
