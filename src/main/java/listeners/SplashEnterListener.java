/*
 * Handles the splash screen's two buttons by type: type 0 just finishes the screen, and any other
 * type follows the splash ad when it names a game. The game id comes from pendingText, which
 * SplashTimerTask fills from the ad reply. When it is set, the main screen and then the game
 * detail are opened, the splash timer is cancelled and the splash closes.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.SplashActivity;


import java.util.Timer;

public final class SplashEnterListener implements View.OnClickListener {
    public final int type;
    public final SplashActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                Activity closingActivity = activity;
                Intrinsics.checkNotNullParameter(closingActivity, "this$0");
                closingActivity.finish();
                break;
            }
            default: {
                SplashActivity splashActivity = activity;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // The ad points at a game: open it on top of the main screen
                if (!TextUtils.isEmpty(splashActivity.pendingText)) {
                    Intent mainIntent = new Intent(splashActivity, MainActivity.class);
                    // Main is started before the detail screen, so the detail opens on top of it.
                    splashActivity.startActivity(mainIntent);
                    String gid = splashActivity.pendingText;
                    Intrinsics.checkNotNullParameter(gid, "gid");
                    Intent detailIntent = new Intent(splashActivity, GameDetailActivity.class);
                    detailIntent.putExtra("gid", gid);
                    splashActivity.startActivity(detailIntent);
                    // Cancelling the timer stops a still pending SplashTimerTask from running once
                    // the splash has moved on.
                    Timer timer = splashActivity.timer;
                    if (timer != null) {
                        timer.cancel();
                    }

                    splashActivity.finish();
                }
            }
        }

    }

    public SplashEnterListener(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
