/*
 * Handles two clicks on the game detail screen, picked by the type given to the constructor. Type
 * 0 builds a share payload from the loaded game detail and the game id and shows it in a bottom
 * share dialog. Any other type opens the comment page for this game, but sends a user with no
 * stored user id to login instead. Both paths read gameDetail and gameId from the activity at
 * click time, so they reflect whatever has loaded by then.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.bean.ShareBean;
import com.prirebex.gamebox.ui.activity.CommentActivity;
import com.prirebex.gamebox.ui.activity.GoodGameDetailActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.view.dialog.ShareBottomDialog;
import com.lxj.xpopup.core.BasePopupView;


import java.util.Objects;

public final class GoodGameDetailClickListener implements View.OnClickListener {
    // 0: share the game, otherwise: open the comment page
    public final int type;
    public final GoodGameDetailActivity activity;

    public GoodGameDetailClickListener(GoodGameDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Stays true unless the login redirect below runs. It decides whether the comment page
        // opens on this click.
        boolean loggedIn = true;
        GoodGameDetailActivity detailActivity;
        GameDetailBean gameDetail;
        switch (this.type) {
            case 0:
                detailActivity = activity;
                GoodGameDetailActivity.Companion launcher = GoodGameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                ShareBean shareBean = new ShareBean();
                // gameDetail may still be null when the game detail has not loaded. Title, content and
                // image are then set to null instead of failing.
                gameDetail = detailActivity.gameDetail;
                shareBean.setTitle(gameDetail == null ? null : gameDetail.getGamename());
                gameDetail = detailActivity.gameDetail;
                shareBean.setContent(gameDetail == null ? null : gameDetail.getGamenotice());
                shareBean.setShareType(3);
                String gid = detailActivity.gameId;
                Objects.requireNonNull(AppApplication.Companion);
                // If gameId is null, string concatenation writes the text "null" as gid. The ag
                // parameter carries the agent.
                String shareUrl = "https://sy.gamecenter.example/cdcloudv2/welcome/jump?gid=" + gid + "&ag=" + AppApplication.agent;
                shareBean.setUrl(shareUrl);
                gameDetail = detailActivity.gameDetail;
                shareBean.setImageUrl(gameDetail == null ? null : gameDetail.getPic1());
                // The builder's popupInfo fields are set directly. The share dialog gets a black
                // navigation bar and no shadow background, and it is destroyed on dismiss rather
                // than kept for reuse.
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(detailActivity);
                com.lxj.xpopup.core.PopupInfo popupInfo = builder.popupInfo;
                popupInfo.navigationBarColor = detailActivity.getResources().getColor(R.color.black);
                popupInfo.hasShadowBg = Boolean.FALSE;
                builder.isDestroyOnDismiss(true);
                BasePopupView shareDialog = new ShareBottomDialog(detailActivity, shareBean);
                // asCustom hands the builder's settings to the dialog, which is why it has to run
                // before show.
                builder.asCustom(shareDialog);
                shareDialog.show();
                break;
            default:
                detailActivity = activity;
                GoodGameDetailActivity.Companion companion = GoodGameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                // An empty or null userId counts as not logged in. Login is started with request
                // code 10010, and the comment page is not opened on this click.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    Intent loginIntent = new Intent(detailActivity, LoginActivity.class);
                    detailActivity.startActivityForResult(loginIntent, 10010);
                    loggedIn = false;
                }

                if (loggedIn) {
                    // gameId becomes the "gid" extra of the comment page.
                    String commentGid = detailActivity.gameId;
                    // The check throws if gameId is null, so the comment page is never started
                    // without a game id.
                    Intrinsics.checkNotNullParameter(commentGid, "gid");
                    Intent commentIntent = new Intent(detailActivity, CommentActivity.class);
                    commentIntent.putExtra("gid", commentGid);
                    detailActivity.startActivity(commentIntent);
                }
        }

    }
}
