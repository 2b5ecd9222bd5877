/*
 * Handles three click actions on the game detail screen, and each first requires a signed-in user.
 * Every branch reads AppApplication.userId. When it is empty, LoginActivity is started for a
 * result and the action is dropped, so the user has to click again after logging in. Mode 0 opens
 * the comment screen, mode 1 asks the activity's helper presenter to collect the game, and any
 * other mode opens the report screen with the game id and name.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.ui.activity.CommentActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ReportGameActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GameDetailClickListener2 implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    /**
     * The detail activity whose gid, gameDetailBean and helperPresenter supply each action's
     * arguments.
     */
    public final GameDetailActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        // z stays false unless the login check passes, and it alone decides whether the action
        // runs.
        boolean z = false;
        switch (this.mode) {
            case 0: {
                GameDetailActivity gameDetailActivity = this.activity;
                GameDetailActivity.Companion companion = GameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailActivity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                // An empty or null user id counts as signed out. The result request code 10010 is
                // the same in all three branches.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    gameDetailActivity.startActivityForResult(new Intent(gameDetailActivity, LoginActivity.class), 10010);
                } else {
                    z = true;
                }
                if (z) {
                    String gid = gameDetailActivity.gid;
                    // Throws NullPointerException if the activity's gid is null, so the id must be
                    // set before this click can open comments.
                    Intrinsics.checkNotNullParameter(gid, "gid");
                    Intent intent = new Intent(gameDetailActivity, CommentActivity.class);
                    intent.putExtra("gid", gid);
                    gameDetailActivity.startActivity(intent);
                }
                return;
            }
            case 1: {
                GameDetailActivity gameDetailActivity = this.activity;
                GameDetailActivity.Companion companion = GameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailActivity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    gameDetailActivity.startActivityForResult(new Intent(gameDetailActivity, LoginActivity.class), 10010);
                } else {
                    z = true;
                }
                if (z) {
                    // Passes the current user id, the literal "1" and the game id. Any result is
                    // handled by the presenter, not here.
                    gameDetailActivity.helperPresenter.collect(AppApplication.userId, "1", gameDetailActivity.gid);
                }
                return;
            }
            default: {
                GameDetailActivity gameDetailActivity = this.activity;
                GameDetailActivity.Companion companion = GameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailActivity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    gameDetailActivity.startActivityForResult(new Intent(gameDetailActivity, LoginActivity.class), 10010);
                } else {
                    z = true;
                }
                if (z) {
                    String gid = gameDetailActivity.gid;
                    GameDetailBean bean = gameDetailActivity.gameDetailBean;
                    String gameName = bean == null ? null : bean.getGamename();
                    // Throws if the detail bean has not loaded or has no game name, so a report
                    // can only be opened after the details arrive.
                    Intrinsics.checkNotNull(gameName);
                    Intrinsics.checkNotNullParameter(gid, "gid");
                    Intent intent = new Intent(gameDetailActivity, ReportGameActivity.class);
                    intent.putExtra("gid", gid);
                    intent.putExtra("gameName", gameName);
                    gameDetailActivity.startActivity(intent);
                    return;
                }
                return;
            }
        }
    }

    /**
     * mode and activity are stored as given. Values other than 0 and 1 all fall to the report
     * action.
     */
    public GameDetailClickListener2(GameDetailActivity gameDetailActivity, int i) {
        this.mode = i;
        this.activity = gameDetailActivity;
    }
}
