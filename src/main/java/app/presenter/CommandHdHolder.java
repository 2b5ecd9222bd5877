/*
 * Holds the CommandHdCallback that CommandHdCallBack reports to; unlike the sibling holders, it
 * does not reject null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandHdCallback;

public final class CommandHdHolder extends s_2 {

    public CommandHdCallback view;

    public CommandHdHolder(CommandHdCallback callback) {
        this.view = callback;
    }
}
