/*
 * Handles the reply to cancelling a booking: on success it shows the message, deletes calendar
 * events titled with the game name plus the suffix -上线提醒, sets the status back to 0 and refreshes
 * the adapter so the row offers booking again; on error it only shows the message.
 */
package app.adapter;

import android.widget.Toast;

import app.callback2.SubtitleCallback;
import app.emulator.CalendarReminders;

import com.prirebex.gamebox.bean.NewGameAppointmentBean;

public final class CancelSuccessCallback implements SubtitleCallback {

    public final AppointmentAdapter owner;

    public final NewGameAppointmentBean.ListDTO item;

    public CancelSuccessCallback(AppointmentAdapter appointmentAdapter, NewGameAppointmentBean.ListDTO listDTO) {
        this.owner = appointmentAdapter;
        this.item = listDTO;
    }

    @Override
    public final void onSubtitle(String str) {
        Toast.makeText(this.owner.getContext(), str, Toast.LENGTH_SHORT).show();
        CalendarReminders.deleteEventsByTitle(this.owner.getContext(), this.item.getGamename() + "-上线提醒");
        this.item.setStatus(0);
        this.owner.notifyDataSetChanged();
    }

    @Override
    public final void showError(String str) {
        Toast.makeText(this.owner.getContext(), str, Toast.LENGTH_SHORT).show();
    }

}
