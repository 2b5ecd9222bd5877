/*
 * Click listener for the game detail screen, where the type picks one of four actions. Type 0
 * closes the screen, 1 drives the main action button, and 2 opens a share sheet. Any other type
 * opens the card purchase screen, or the login screen when no user is signed in. The main-button
 * path forks on the activity's from value: with "1" it asks for calendar permission. Otherwise it
 * reads the button's current label and chooses between resuming a download, launching the
 * installed app and requesting storage permission.
 */
package app.listener;

import android.graphics.Color;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.bean.ShareBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardBuyActivity;
import com.prirebex.gamebox.view.dialog.ShareBottomDialog;

import app.adapter.ResultConsumer;
import app.emulator.RomLauncher;
import com.lzy.okserver.OkDownload;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

import java.util.Objects;

public final class GameDetailClickListener implements View.OnClickListener {
    public final int type;
    public final GameDetailActivity activity;

    public GameDetailClickListener(GameDetailActivity gameDetailActivity, int type) {
        this.type = type;
        this.activity = gameDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                boolean z;
                GameDetailActivity gameDetailActivity = this.activity;
                GameDetailActivity.Companion launcher_2 = GameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailActivity, "this$0");
                // With from "1", the calendar request is made only when a game detail is loaded
                // and its status is 0 or 1. A missing detail or any other status returns without
                // doing anything.
                if (Intrinsics.areEqual(gameDetailActivity.from, "1")) {
                    GameDetailBean bean = gameDetailActivity.gameDetailBean;
                    if (bean == null || bean.getStatus() != 0) {
                        GameDetailBean bean2 = gameDetailActivity.gameDetailBean;
                        if (bean2 == null || bean2.getStatus() != 1) {
                            return;
                        }
                    }
                    gameDetailActivity.requestCalendarPermission();
                } else {
                    // The label text is held in a Kotlin ObjectRef so that ResultConsumer, which
                    // is handed the same holder below, can read it by reference.
                    ObjectRef<String> statusHolder = new ObjectRef<>();
                    CharSequence text = ((TextView) gameDetailActivity.findViewById(R.id.tv_game_detail_down)).getText();
                    statusHolder.element = text.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "statusStr");
                    // A label containing 已下载, or equal to 等待, resumes the existing download task.
                    // A label of exactly 打开 launches the installed app, and any other text goes to
                    // the storage permission request.
                    z = text.toString().contains("已下载") || Intrinsics.areEqual(statusHolder.element, "等待");
                    if (!z) {
                        z = Intrinsics.areEqual(statusHolder.element, "打开");
                        if (z) {
                            GameDetailBean bean3 = gameDetailActivity.gameDetailBean;
                            // When no detail is loaded, RomLauncher receives a null package name.
                            RomLauncher.launchApp(gameDetailActivity, bean3 != null ? bean3.getApkname() : null);
                        } else {
                            // Both storage permissions are requested together, and the outcome
                            // reaches ResultConsumer along with the label holder, this activity
                            // and the value 1.
                            new RxPermissions(gameDetailActivity).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new ResultConsumer(statusHolder, gameDetailActivity, 1));
                        }
                        break;
                    }
                    // This relies on a download task already being registered under gid, since
                    // start() is called on the lookup result directly.
                    OkDownload.getInstance().getTask(gameDetailActivity.gid).start();
                    break;
                }
                break;
            case 2:
                GameDetailActivity gameDetailActivity2 = this.activity;
                GameDetailActivity.Companion launcher2 = GameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailActivity2, "this$0");
                ShareBean shareBean = new ShareBean();
                GameDetailBean bean4 = gameDetailActivity2.gameDetailBean;
                shareBean.setTitle(bean4 != null ? bean4.getGamename() : null);
                GameDetailBean bean5 = gameDetailActivity2.gameDetailBean;
                shareBean.setContent(bean5 != null ? bean5.getGamenotice() : null);
                // Title, content and image URL are each null when no detail is loaded; only the
                // link is always set.
                shareBean.setShareType(3);
                // Neither gid nor the agent is URL-encoded, and a null agent is appended as the
                // text null. For example, gid 12 and agent abc give ...jump?gid=12&ag=abc.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("https://share.example/cdcloudv2/welcome/jump?gid=");
                stringBuilder.append(gameDetailActivity2.gid);
                stringBuilder.append("&ag=");
                Objects.requireNonNull(AppApplication.Companion);
                stringBuilder.append(AppApplication.agent);
                shareBean.setUrl(stringBuilder.toString());
                GameDetailBean bean6 = gameDetailActivity2.gameDetailBean;
                shareBean.setImageUrl(bean6 != null ? bean6.getPic1() : null);
                // The dialog gets a black navigation bar and no dimmed background, and it is
                // destroyed when dismissed. These options are set on popupInfo before asCustom
                // attaches the dialog, and show() runs last.
                XPopup.Builder popupBuilder = new XPopup.Builder(gameDetailActivity2);
                PopupInfo popupOptions = popupBuilder.popupInfo;
                popupOptions.navigationBarColor = Color.BLACK;
                popupOptions.hasShadowBg = Boolean.FALSE;
                popupBuilder.isDestroyOnDismiss(true);
                ShareBottomDialog shareBottomDialog = new ShareBottomDialog(gameDetailActivity2, shareBean);
                popupBuilder.asCustom(shareBottomDialog);
                shareBottomDialog.show();
                break;
            default:
                GameDetailActivity gameDetailActivity3 = this.activity;
                GameDetailActivity.Companion launcher3 = GameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailActivity3, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                // TextUtils.isEmpty treats both a null and an empty id as signed out. In that case
                // the login screen is started for a result with request code 10010, which the
                // activity's onActivityResult receives back.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    gameDetailActivity3.startActivityForResult(new Intent(gameDetailActivity3, LoginActivity.class), 10010);
                } else {
                    gameDetailActivity3.startActivity(new Intent(gameDetailActivity3, SpecialCardBuyActivity.class));
                }
                break;
        }
    }
}
