/*
 * Receives NewGameAppointmentBean items as a wildcard list; implementers can read elements as
 * NewGameAppointmentBean but cannot add any.
 */
package app.callback2;

import com.prirebex.gamebox.bean.NewGameAppointmentBean;

import java.util.List;
import t4.BaseCallback;

public interface NewGameAppointmentListCallback extends BaseCallback {
    void onNewGameAppointmentsLoaded(List<? extends NewGameAppointmentBean> data);
}
