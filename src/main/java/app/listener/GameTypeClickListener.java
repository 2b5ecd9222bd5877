/*
 * Serves three buttons of the game-type screen, chosen by the index given at construction: 0 opens
 * search, 1 closes the screen, and any other value opens the download list.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.ui.activity.GameTypeActivity;
import com.prirebex.gamebox.ui.activity.MyDownloadActivity;
import com.prirebex.gamebox.ui.activity.SearchYYActivity;

public final class GameTypeClickListener implements View.OnClickListener {
    public final int index;
    public final GameTypeActivity activity;

    public GameTypeClickListener(GameTypeActivity gameTypeActivity, int index) {
        this.index = index;
        this.activity = gameTypeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The index is fixed per instance, so each button needs its own listener; every value
        // other than 0 or 1, negatives included, reaches the download branch.
        switch (this.index) {
            case 0:
                GameTypeActivity gameTypeActivity = this.activity;
                gameTypeActivity.startActivity(new Intent(gameTypeActivity, SearchYYActivity.class));
                return;
            case 1:
                GameTypeActivity gameTypeActivity2 = this.activity;
                gameTypeActivity2.finish();
                return;
            default:
                GameTypeActivity gameTypeActivity3 = this.activity;
                gameTypeActivity3.startActivity(new Intent(gameTypeActivity3, MyDownloadActivity.class));
                return;
        }
    }
}
