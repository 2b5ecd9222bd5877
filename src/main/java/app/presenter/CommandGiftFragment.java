/*
 * Holds the CommandGiftCallback that both CommandGiftCallBack and CommandGiftCallBackAlt report
 * loaded gifts and errors to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandGiftCallback;

public final class CommandGiftFragment extends s_2 {
    public CommandGiftCallback commandGiftView;

    public CommandGiftFragment(CommandGiftCallback commandGiftView) {
        this.commandGiftView = commandGiftView;
    }
}
