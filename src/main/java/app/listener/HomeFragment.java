/*
 * Handles the result of cancelling a reminder on the game detail screen. On success it toasts the
 * message, deletes calendar events titled with the game name plus a fixed suffix, sets the bean
 * status back to 0, and restores the download view text to the date, the time and the
 * first-release prompt. Errors are only toasted.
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

public final class HomeFragment implements SubtitleCallback {
    public final GameDetailActivity activity;

    public HomeFragment(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override // app.callback2.SubtitleCallback
    public final void onSubtitle(String str) {
        Toast.makeText(this.activity, str, 0).show();
        GameDetailActivity gameDetailActivity = this.activity;
        GameDetailBean bean = gameDetailActivity.gameDetailBean;
        // With a null bean, string concatenation turns the name into "null", so the title searched
        // for is "null-上线提醒".
        CalendarReminders.deleteEventsByTitle(gameDetailActivity, (bean == null ? null : bean.getGamename()) + "-上线提醒");
        GameDetailBean gameDetailBean = this.activity.gameDetailBean;
        if (gameDetailBean != null) {
            gameDetailBean.setStatus(0);
        }
        TextView textView = (TextView) this.activity.findViewById(R.id.tv_game_detail_down);
        // updateTime is seconds as a string, scaled to milliseconds for formatting, and it throws
        // if it is null or not numeric.
        long parseLong = Long.parseLong(this.activity.updateTime) * 1000;
        String format = new SimpleDateFormat("MM-dd").format(Long.valueOf(parseLong));
        textView.setText(format + "  " + this.activity.time + "  首发提醒\n助力开荒新服不迟到");
    }

    @Override // app.callback2.SubtitleCallback
    public final void showError(String str) {
        Toast.makeText(this.activity, str, 0).show();
    }
}
