/*
 * Routes a Boolean result from an RxJava stream to one of three handlers chosen by kind, with
 * first and second holding that handler's two objects. Callers must pair kind with the right
 * object types, since each branch casts them unchecked.
 */
package app.adapter;

import kotlin.jvm.internal.Ref;

import com.prirebex.gamebox.bean.NewGameAppointmentBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;

import io.reactivex.functions.Consumer;
import app.presenter.AppointmentFragment;

public final class ResultConsumer implements Consumer<Object> {

    public final Object first;

    public final Object second;

    // Selects which handler receives the result
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Kind 0 acts only on true: status 0 books the entry and status 1 cancels it, each
            // through a new AppointmentFragment with the matching callback; false or any other
            // status does nothing, and a null result fails on unboxing.
            case 0: {
                AppointmentAdapter adapter = (AppointmentAdapter) first;
                NewGameAppointmentBean.ListDTO item = (NewGameAppointmentBean.ListDTO) second;
                Boolean granted = (Boolean) obj;
                if (granted) {
                    if (item.getStatus() == 0) {
                        AppointmentFragment presenter = new AppointmentFragment(new BookSuccessCallback(adapter, item));
                        String gid = item.getGid();
                        presenter.appoint(gid);
                    } else if (item.getStatus() == 1) {
                        AppointmentFragment presenter = new AppointmentFragment(new CancelSuccessCallback(adapter, item));
                        String gid = item.getGid();
                        presenter.reAppoint(gid);
                    }
                }
                break;
            }
            case 1:
                GameDetailActivity.handleDownloadAction((Ref.ObjectRef) first, (GameDetailActivity) second, (Boolean) obj);
                break;
            // Every kind other than 0 and 1 goes to GameDetailYYActivity.
            default:
                GameDetailYYActivity.handleDownloadAction((Ref.ObjectRef) first, (GameDetailYYActivity) second, (Boolean) obj);
                break;
        }
    }

    public ResultConsumer(Object obj, Object obj2, int i) {
        kind = i;
        first = obj;
        second = obj2;
    }
}
