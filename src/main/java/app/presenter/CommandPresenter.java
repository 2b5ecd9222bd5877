/*
 * Keeps a CommandCommandCallback as commandView and refuses null at construction; this class
 * issues no request itself.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandCommandCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommandPresenter extends s_2 {
    public CommandCommandCallback commandView;

    public CommandPresenter(CommandCommandCallback commandCommandCallback) {
        Intrinsics.checkNotNullParameter(commandCommandCallback, "commandCommandView");
        this.commandView = commandCommandCallback;
    }
}
