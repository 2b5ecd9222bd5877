/*
 * Dispatches clicks on the game detail screen by the type given at construction. Type 0 closes the
 * screen, 1 opens the special card screen, 2 opens comments for the current game, 3 sends a
 * collect request, and any other type opens the report screen. Every branch except 0 first checks
 * the static AppApplication.userId. When it is empty, that branch starts LoginActivity for a
 * result with request code 10010 and does nothing more, so the user has to click again after
 * logging in. The game id and details are read from the activity's gid and gameDetail fields when
 * the click happens.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.ui.activity.CommentActivity;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ReportGameActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;

import java.util.Objects;

import http.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.presenter.CollectionCallback;
import app.presenter.CollectionHolder;
import app.core.AppContext;
import http.RequestHelper;

public final class GameDetailActionListener implements View.OnClickListener {
    /**
     * Values above 3, and negative values, all reach the report branch.
     */
    public final int type;
    public final GameDetailYYActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                GameDetailYYActivity activity2 = this.activity;
                GameDetailYYActivity.Companion launcher2 = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                // TextUtils.isEmpty returns true for both null and "", so either one counts as
                // logged out.
                boolean empty = TextUtils.isEmpty(AppApplication.userId);
                boolean loggedIn = true;
                if (empty) {
                    // Request code 10010 tags the login result for the detail activity. The
                    // special card screen is not opened on this click even if the login later
                    // succeeds.
                    activity2.startActivityForResult(new Intent(activity2, LoginActivity.class), 10010);
                    loggedIn = false;
                }
                if (loggedIn) {
                    activity2.startActivity(new Intent(activity2, SpecialCardActivity.class));
                    return;
                }
                return;
            case 2:
                GameDetailYYActivity activity3 = this.activity;
                GameDetailYYActivity.Companion launcher3 = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                boolean isEmpty = TextUtils.isEmpty(AppApplication.userId);
                boolean loggedIn2 = true;
                if (isEmpty) {
                    activity3.startActivityForResult(new Intent(activity3, LoginActivity.class), 10010);
                    loggedIn2 = false;
                }
                if (loggedIn2) {
                    // gid must be non-null here, or the check below throws before the comment
                    // screen starts.
                    String gid = activity3.gid;
                    Intrinsics.checkNotNullParameter(gid, "gid");
                    Intent intent = new Intent(activity3, CommentActivity.class);
                    intent.putExtra("gid", gid);
                    activity3.startActivity(intent);
                    return;
                }
                return;
            case 3:
                GameDetailYYActivity activity4 = this.activity;
                GameDetailYYActivity.Companion launcher4 = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                boolean isEmpty2 = TextUtils.isEmpty(AppApplication.userId);
                boolean loggedIn3 = true;
                if (isEmpty2) {
                    activity4.startActivityForResult(new Intent(activity4, LoginActivity.class), 10010);
                    loggedIn3 = false;
                }
                if (loggedIn3) {
                    CollectionHolder collectionHolder = activity4.collectPresenter;
                    String uid = AppApplication.userId;
                    String gid2 = activity4.gid;
                    // Throws if the detail activity has not created its collect presenter yet.
                    Objects.requireNonNull(collectionHolder);
                    Intrinsics.checkNotNullParameter(uid, "uid");
                    Intrinsics.checkNotNullParameter(gid2, "model_id");
                    Context context = AppContext.context;
                    // The request carries uid, a model of "1" and, added next, model_id set to the
                    // game id. By contrast, the shop detail listener passes "2" to its own collect
                    // call.
                    RequestBuilder httpPost = RequestHelper.request("/yiyou/cdcloud/collection/collect", "uid", uid, "model", "1");
                    httpPost.addParam("model_id", gid2);
                    // The reply is handled by a CollectionCallback built around the same collect
                    // presenter.
                    httpPost.execute(new CollectionCallback(collectionHolder));
                    return;
                }
                return;
            default:
                GameDetailYYActivity activity5 = this.activity;
                GameDetailYYActivity.Companion launcher5 = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                boolean isEmpty3 = TextUtils.isEmpty(AppApplication.userId);
                boolean loggedIn4 = true;
                if (isEmpty3) {
                    activity5.startActivityForResult(new Intent(activity5, LoginActivity.class), 10010);
                    loggedIn4 = false;
                }
                if (loggedIn4) {
                    String gameId = activity5.gid;
                    GameDetailBean detail = activity5.gameDetail;
                    String gameName;
                    // gameName is empty while gameDetail is not loaded, and it is passed to
                    // Intrinsics.checkNotNull before the report screen opens.
                    if (detail == null) {
                        gameName = "";
                    } else {
                        gameName = detail.getGamename();
                    }
                    // A loaded detail whose getGamename returns null makes this throw, and the
                    // report screen does not open.
                    Intrinsics.checkNotNull(gameName);
                    Intrinsics.checkNotNullParameter(gameId, "gid");
                    // For example, if gameDetail holds a game named X, the intent carries gid and
                    // gameName X. Before the detail loads, it carries gid and an empty name.
                    Intent intent = new Intent(activity5, ReportGameActivity.class);  //点击反馈打开页面
                    intent.putExtra("gid", gameId);
                    intent.putExtra("gameName", gameName);
                    activity5.startActivity(intent);
                    return;
                }
                return;
        }
    }

    public GameDetailActionListener(GameDetailYYActivity gameDetailYYActivity, int type) {
        this.type = type;
        this.activity = gameDetailYYActivity;
    }
}
