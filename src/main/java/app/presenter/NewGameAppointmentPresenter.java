/*
 * Holds the NewGameAppointmentListCallback that NewGameAppointmentCallBack reports to. The
 * constructor rejects a null view, so the callback's reads of presenter.view start from a non-null
 * value.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.NewGameAppointmentListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class NewGameAppointmentPresenter extends s_2 {

    public NewGameAppointmentListCallback view;

    public NewGameAppointmentPresenter(NewGameAppointmentListCallback newGameAppointmentView) {
        Intrinsics.checkNotNullParameter(newGameAppointmentView, "newGameAppointmentView");
        this.view = newGameAppointmentView;
    }
}
