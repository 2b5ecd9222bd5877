/*
 * Holds the CommandHdDetailCallback view for its callers; the constructor rejects null, and the
 * class itself issues no requests.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandHdDetailCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommandHdDetailPresenter extends s_2 {

    public CommandHdDetailCallback view;

    public CommandHdDetailPresenter(CommandHdDetailCallback commandHdDetailView) {
        Intrinsics.checkNotNullParameter(commandHdDetailView, "commandHdDetailView");
        this.view = commandHdDetailView;
    }
}
