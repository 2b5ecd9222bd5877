package app.presenter;

import app.callback2.CommandPicCallback;

/**
 * Holds the view that CommandPicCallback reads on each response.
 */
public final class CommandPicFragment extends BasePresenter {
    public CommandPicCallback commandPicView;

    public CommandPicFragment(CommandPicCallback commandPicView) {
        this.commandPicView = commandPicView;
    }

}
