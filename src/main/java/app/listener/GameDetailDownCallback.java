/*
 * Handles the result of a request made from the game detail screen. On error it only shows a
 * toast. On success it shows the message, deletes the game's reminder calendar events, sets the
 * game's status to 0 and rewrites the reminder text view from the activity's updateTime and time
 * fields.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;
import android.widget.Toast;

import app.callback2.SubtitleCallback;
import app.emulator.CalendarReminders;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;

import java.text.SimpleDateFormat;

public final class GameDetailDownCallback implements SubtitleCallback {
    public final GameDetailYYActivity activity;

    public GameDetailDownCallback(GameDetailYYActivity gameDetailYYActivity) {
        this.activity = gameDetailYYActivity;
    }

    @Override // app.callback2.SubtitleCallback
    public void showError(String msg) {
        Toast.makeText(this.activity, msg, 0).show();
    }

    @Override // app.callback2.SubtitleCallback
    public void onSubtitle(String message) {
        Toast.makeText(this.activity, message, 0).show();
        // Events are matched by title, the game name plus a fixed suffix, so this must equal the
        // title used when the reminder was created; with a null gameDetail the name part is null.
        GameDetailBean detail = this.activity.gameDetail;
        CalendarReminders.deleteEventsByTitle(this.activity, Intrinsics.stringPlus(detail == null ? null : detail.getGamename(), "-上线提醒"));
        GameDetailBean gameDetail = this.activity.gameDetail;
        if (gameDetail != null) {
            gameDetail.setStatus(0);
        }
        TextView textView = (TextView) this.activity.findViewById(R.id.tv_game_detail_down);
        // updateTime holds seconds, so it is scaled to milliseconds: "1700000000" becomes
        // 1700000000000. A non-numeric value makes parseLong throw NumberFormatException.
        long dateMillis = Long.parseLong(this.activity.updateTime) * 1000;
        String format = new SimpleDateFormat("MM-dd").format(Long.valueOf(dateMillis));
        textView.setText(format + "  " + this.activity.time + "  首发提醒\n助力开荒新服不迟到");
    }
}
