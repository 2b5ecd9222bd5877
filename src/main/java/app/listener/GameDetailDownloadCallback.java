/*
 * Handles results for the game detail screen from two sources. As a SubtitleCallback, it shows
 * errors as toasts. On success, it adds a calendar reminder, marks the game as reminded and
 * switches the download button's text to a cancel-reminder label with the date. As a
 * CenterNoVipDialog listener, it either starts fetching the download URL or opens the special card
 * screen.
 */
package app.listener;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;
import com.prirebex.gamebox.view.dialog.CenterNoVipDialog;

import java.text.SimpleDateFormat;

import app.callback2.SubtitleCallback;
import kotlin.jvm.internal.Intrinsics;
import app.emulator.CalendarReminders;

public final class GameDetailDownloadCallback implements SubtitleCallback, CenterNoVipDialog.OnVipListener {
    public final GameDetailYYActivity activity;

    public GameDetailDownloadCallback(GameDetailYYActivity gameDetailYYActivity) {
        this.activity = gameDetailYYActivity;
    }

    @Override
    public void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubtitle(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        GameDetailYYActivity activity = this.activity;
        GameDetailBean detail = activity.gameDetail;
        // The reminder uses the game name, which is null before the detail loads, and the
        // activity's updateTime string.
        CalendarReminders.addEventWithReminder(activity, detail == null ? null : detail.getGamename(), this.activity.updateTime);
        GameDetailBean bean = this.activity.gameDetail;
        if (bean != null) {
            // Setting status to 1 means GameDetailClickListener3 sends the next button click to
            // the calendar permission flow when the screen came from "1".
            bean.setStatus(1);
        }
        TextView view = (TextView) this.activity.findViewById(R.id.tv_game_detail_down);
        StringBuilder sb = new StringBuilder("取消提醒\n");
        // updateTime is treated as seconds and multiplied by 1000 to get milliseconds, so it must
        // parse as a long. For example, "1700000000" becomes 1700000000000, which is then
        // formatted as MM-dd in the device's default time zone.
        long timesTamp = Long.parseLong(this.activity.updateTime) * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String monthDay = sdf.format(timesTamp);
        Intrinsics.checkNotNullExpressionValue(monthDay, "SimpleDateFormat(\"MM-dd\").format(dateLong)");
        sb.append(monthDay);
        sb.append("  ");
        // The label ends with the month-day, two spaces and the activity's time value.
        sb.append(this.activity.time);
        view.setText(sb.toString());
    }

    @Override
    public void onConfirm() {
        Toast.makeText(this.activity, "正为主人准备专属安装包哦~稍后将自动下载~", Toast.LENGTH_LONG).show();
        GameDetailYYActivity activity = this.activity;
        GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
        // The dialog is shown before the URL is fetched. The download area is then made
        // unclickable so that another tap cannot start a second fetch.
        activity.showDownloadingDialog();
        GameDetailYYActivity activity2 = this.activity;
        activity2.downloadPresenter.fetchDownloadUrl(activity2.gid);
        ((RelativeLayout) this.activity.findViewById(R.id.layout_download)).setClickable(false);
    }

    @Override
    public void onVip() {
        SpecialCardActivity.companion.start(this.activity);
    }
}
