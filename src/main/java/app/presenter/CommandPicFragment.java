/*
 * Holds the view that CommandPicCallback reads on each response, in a public field that stays
 * reassignable.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandPicCallback;

public final class CommandPicFragment extends s_2 {
    public CommandPicCallback commandPicView;

    public CommandPicFragment(CommandPicCallback commandPicView) {
        this.commandPicView = commandPicView;
    }

}
