/*
 * Handles five kinds of click on the game detail screen, chosen by type. Type 0 opens the special
 * card screen after a login check, and type 1 opens it with no check. Type 2 either asks for
 * calendar permission or starts the download. Type 3 builds a share payload and shows it in a
 * bottom-sheet popup, and any other type opens the work order screen. All values are read from the
 * activity's fields when the click happens.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.bean.ShareBean;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderActivity;
import com.prirebex.gamebox.view.dialog.ShareBottomDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

public final class GameDetailClickListener3 implements View.OnClickListener {
    public final int type;

    public final GameDetailYYActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GameDetailYYActivity activity = this.activity;
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                boolean empty = TextUtils.isEmpty(AppApplication.userId);
                boolean loggedIn = true;
                // An empty userId starts LoginActivity with request code 10010 in place of the
                // special card screen.
                if (empty) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                    loggedIn = false;
                }
                if (loggedIn) {
                    activity.startActivity(new Intent(activity, SpecialCardActivity.class));
                    return;
                }
                return;
            case 1:
                // Unlike case 0, this has no user-id check, so the special card screen opens even
                // when no one is logged in.
                Context activity2 = this.activity;
                GameDetailYYActivity.Companion launcher2 = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.startActivity(new Intent(activity2, SpecialCardActivity.class));
                return;
            case 2:
                GameDetailYYActivity activity3 = this.activity;
                GameDetailYYActivity.Companion launcher3 = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // The calendar permission flow is used only when from equals "1" and the loaded
                // game has status 0 or 1. For example, from "1" with status 1 asks for permission,
                // while from "1" with status 2, or with no detail loaded yet, falls through to
                // onDownloadButtonClick.
                if (Intrinsics.areEqual(activity3.from, "1")) {
                    GameDetailBean detail = activity3.gameDetail;
                    if (detail != null && detail.getStatus() == 0) {
                        activity3.requestCalendarPermission();
                        return;
                    }
                    GameDetailBean detail2 = activity3.gameDetail;
                    if (detail2 != null && detail2.getStatus() == 1) {
                        activity3.requestCalendarPermission();
                        return;
                    }
                }
                // This is also reached whenever from is anything other than "1", null included,
                // because Intrinsics.areEqual treats null safely.
                activity3.onDownloadButtonClick();
                return;
            case 3:
                GameDetailYYActivity activity4 = this.activity;
                GameDetailYYActivity.Companion launcher4 = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                ShareBean shareBean = new ShareBean();
                GameDetailBean gameDetailBean = activity4.gameDetail;
                // Title, content and image come from gameDetail and stay null until the detail
                // loads. The share URL uses only gid, so it is always set.
                shareBean.setTitle(gameDetailBean == null ? null : gameDetailBean.getGamename());
                GameDetailBean gameDetailBean2 = activity4.gameDetail;
                shareBean.setContent(gameDetailBean2 == null ? null : gameDetailBean2.getGamenotice());
                shareBean.setShareType(3);
                String gameId = activity4.gid;
                shareBean.setUrl("https://portal.example/cdcloudv2/welcome/jump?gid=" + gameId);
                GameDetailBean gameDetailBean4 = activity4.gameDetail;
                shareBean.setImageUrl(gameDetailBean4 == null ? null : gameDetailBean4.getPic1());
                XPopup.Builder builder = new XPopup.Builder(activity4);
                // Styling is set directly on the builder's popupInfo: a black navigation bar, no
                // dimmed background, and the popup is destroyed when it is dismissed.
                PopupInfo options = builder.popupInfo;
                options.navigationBarColor = activity4.getResources().getColor(R.color.black);
                options.hasShadowBg = false;
                builder.isDestroyOnDismiss(true);
                BasePopupView dialog = new ShareBottomDialog(activity4, shareBean);
                // asCustom hands the builder's popupInfo to the dialog, so the options above must
                // be set before this call for them to apply.
                builder.asCustom(dialog);
                dialog.show();
                return;
            default:
                Context activity5 = this.activity;
                GameDetailYYActivity.Companion launcher5 = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // Opens with no login check and no extras.
                activity5.startActivity(new Intent(activity5, WorkOrderActivity.class));
                return;
        }
    }

    public GameDetailClickListener3(GameDetailYYActivity gameDetailYYActivity, int type) {
        this.type = type;
        this.activity = gameDetailYYActivity;
    }
}
