/*
 * Handles two clicks on the detail screen. Mode 0 closes the activity, and any other mode opens
 * the full game detail page for the game in the activity's loaded bean. The detail bean, its game
 * and the game's id are checked in turn. If any of them is null, the click does nothing, so the
 * link works only after the details have loaded.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.bean.MyFlGameDetailBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.MyFlGameDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyFlGameDetailClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    public final MyFlGameDetailActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                Activity myFlGameDetailActivity = this.activity;
                MyFlGameDetailActivity.Launcher companion = MyFlGameDetailActivity.launcher;
                Intrinsics.checkNotNullParameter(myFlGameDetailActivity, "this$0");
                // Closes the screen with no other state change.
                myFlGameDetailActivity.finish();
                return;
            }
            default: {
                MyFlGameDetailActivity myFlGameDetailActivity = this.activity;
                MyFlGameDetailActivity.Launcher companion = MyFlGameDetailActivity.launcher;
                Intrinsics.checkNotNullParameter(myFlGameDetailActivity, "this$0");
                MyFlGameDetailBean detail = myFlGameDetailActivity.detail;
                if (detail != null) {
                    MyFlGameDetailBean.GameDTO game = detail.getGame();
                    if (game != null) {
                        String id = game.getId();
                        if (id != null) {
                            Intent intent = new Intent(myFlGameDetailActivity, GameDetailActivity.class);
                            // The id is passed under the "gid" extra, the same key the detail
                            // page's other callers use.
                            intent.putExtra("gid", id);
                            myFlGameDetailActivity.startActivity(intent);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * mode and activity are stored as given. Any mode other than 0 takes the open-detail action.
     */
    public MyFlGameDetailClickListener(MyFlGameDetailActivity myFlGameDetailActivity, int i) {
        this.mode = i;
        this.activity = myFlGameDetailActivity;
    }
}
