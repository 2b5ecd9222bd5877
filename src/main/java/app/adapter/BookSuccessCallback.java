/*
 * Handles the reply to booking one appointment entry: on success it shows the message, adds a
 * calendar event with a reminder for the game's name and up_time, sets the entry's status to 1 and
 * refreshes the owning adapter so its button turns to cancel; on error it only shows the message.
 */
package app.adapter;

import android.widget.Toast;

import app.callback2.SubtitleCallback;
import app.emulator.CalendarReminders;

import com.prirebex.gamebox.bean.NewGameAppointmentBean;

public final class BookSuccessCallback implements SubtitleCallback {

    public final AppointmentAdapter owner;

    public final NewGameAppointmentBean.ListDTO item;

    public BookSuccessCallback(AppointmentAdapter appointmentAdapter, NewGameAppointmentBean.ListDTO listDTO) {
        this.owner = appointmentAdapter;
        this.item = listDTO;
    }

    @Override
    public final void onSubtitle(String str) {
        Toast.makeText(this.owner.getContext(), str, Toast.LENGTH_SHORT).show();
        CalendarReminders.addEventWithReminder(this.owner.getContext(), this.item.getGamename(), this.item.getUp_time());
        this.item.setStatus(1);
        this.owner.notifyDataSetChanged();
    }

    @Override
    public final void showError(String str) {
        Toast.makeText(this.owner.getContext(), str, Toast.LENGTH_SHORT).show();
    }

}
