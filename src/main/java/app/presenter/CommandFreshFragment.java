/*
 * Holds the CommandListCallback view that this fragment reports to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandListCallback;

public final class CommandFreshFragment extends s_2 {
    public CommandListCallback view;

    public CommandFreshFragment(CommandListCallback commandFreshView) {
        this.view = commandFreshView;
    }
}
