/*
 * Holds the non-null view used by CommandHbjpListCallBack. This class declares no request methods.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandHbjpListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommandHbjpPresenter extends s_2 {

    public CommandHbjpListCallback view;

    public CommandHbjpPresenter(CommandHbjpListCallback commandHbjpView) {
        super();
        Intrinsics.checkNotNullParameter(commandHbjpView, "commandHbjpView");
        view = commandHbjpView;
    }

}
