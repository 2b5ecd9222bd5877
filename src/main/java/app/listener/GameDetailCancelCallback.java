/*
 * Handles the result of setting a reminder on the game detail screen. On success it toasts the
 * message, adds a calendar event with a reminder at the activity's update time, sets the bean
 * status to 1, and relabels the download view with the cancel text, the date and the time. On
 * error it only toasts the message.
 */
package app.listener;

import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;

import app.callback2.SubtitleCallback;
import app.emulator.CalendarReminders;

import java.text.SimpleDateFormat;

public final class GameDetailCancelCallback implements SubtitleCallback {
    public final GameDetailActivity activity;

    public GameDetailCancelCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override // app.callback2.SubtitleCallback
    public final void onSubtitle(String str) {
        Toast.makeText(this.activity, str, 0).show();
        GameDetailActivity gameDetailActivity = this.activity;
        GameDetailBean bean = gameDetailActivity.gameDetailBean;
        // The event title is the game name, or null when the activity has no bean yet.
        CalendarReminders.addEventWithReminder(gameDetailActivity, bean == null ? null : bean.getGamename(), this.activity.updateTime);
        GameDetailBean gameDetailBean = this.activity.gameDetailBean;
        if (gameDetailBean != null) {
            // Status 1 marks the reminder as set; HomeFragment sets the same field back to 0.
            gameDetailBean.setStatus(1);
        }
        TextView textView = (TextView) this.activity.findViewById(R.id.tv_game_detail_down);
        StringBuilder builder = new StringBuilder("取消提醒\n");
        // updateTime holds seconds as a decimal string, and multiplying by 1000 gives the
        // milliseconds SimpleDateFormat expects, e.g. "86400" becomes 86400000. A null or
        // non-numeric value makes parseLong throw here, after the calendar event was already
        // added.
        long parseLong = Long.parseLong(this.activity.updateTime) * 1000;
        String format = new SimpleDateFormat("MM-dd").format(Long.valueOf(parseLong));
        textView.setText(builder.append(format).append("  ").append(this.activity.time).toString());
    }

    @Override // app.callback2.SubtitleCallback
    public final void showError(String str) {
        Toast.makeText(this.activity, str, 0).show();
    }
}
