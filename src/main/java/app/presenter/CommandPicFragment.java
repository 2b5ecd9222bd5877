package app.presenter;

import app.callback2.CommandPicCallback;

/**
 * Holds the view that CommandPicCallback reads on each response.
 */
public final class CommandPicFragment extends androidx.fragment.app.s_2 {
    public CommandPicCallback commandPicView;

    public CommandPicFragment(CommandPicCallback commandPicView) {
        this.commandPicView = commandPicView;
    }

}
