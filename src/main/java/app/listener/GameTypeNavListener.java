/*
 * Handles the navigation buttons of the game-type screen, picked by the constructor index: 0 opens
 * downloads, 1 opens search, and any other index opens messages for a logged-in user, or the login
 * screen otherwise.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.GameTypeActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MsgActivity;
import com.prirebex.gamebox.ui.activity.MyDownloadActivity;
import com.prirebex.gamebox.ui.activity.SearchActivity;

public final class GameTypeNavListener implements View.OnClickListener {
    public final int index;
    public final GameTypeActivity activity;

    public GameTypeNavListener(GameTypeActivity gameTypeActivity, int index) {
        this.index = index;
        this.activity = gameTypeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                GameTypeActivity gameTypeActivity = this.activity;
                gameTypeActivity.startActivity(new Intent(gameTypeActivity, MyDownloadActivity.class));
                return;
            case 1:
                GameTypeActivity gameTypeActivity2 = this.activity;
                gameTypeActivity2.startActivity(new Intent(gameTypeActivity2, SearchActivity.class));
                return;
            default:
                GameTypeActivity gameTypeActivity3 = this.activity;
                // An empty or null AppApplication.userId counts as logged out. The login screen is
                // then started with request code 10010, so the activity's onActivityResult
                // receives the outcome, and the messages screen is not opened on that click.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    gameTypeActivity3.startActivityForResult(new Intent(gameTypeActivity3, LoginActivity.class), 10010);
                    return;
                } else {
                    gameTypeActivity3.startActivity(new Intent(gameTypeActivity3, MsgActivity.class));
                    return;
                }
        }
    }
}
