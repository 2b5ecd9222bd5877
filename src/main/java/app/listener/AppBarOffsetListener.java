/*
 * Drives the header of three detail screens as an app bar collapses, with the branch chosen by
 * mode. target is cast to the activity that matches mode: 0 needs a GameDetailActivity, 1 a
 * GameDetailYYActivity, and any other value a GoodGameDetailActivity, so a mismatched pair throws
 * ClassCastException on the first callback. The first two branches show or clear the
 * collapsing-toolbar title at a threshold and update flags on the activity. The third branch gives
 * the header picture a parallax scroll and fades a background view in.
 */
package app.listener;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.prirebex.gamebox.ui.activity.GoodGameDetailActivity;

import app.player.IjkPlayerImpl;
import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // Selects which activity's header behaviour this listener drives
    public final int mode;
    /**
     * The activity whose views and fields each callback reads and writes. Its runtime type must
     * match mode.
     */
    public final BaseActivity target;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = this.mode;
        if (i2 == 0) {
            GameDetailActivity gameDetailActivity = (GameDetailActivity) this.target;
            GameDetailActivity.Companion companion = GameDetailActivity.Companion;
            Intrinsics.checkNotNullParameter(gameDetailActivity, "this$0");
            // The threshold is the negated height of the title bar. For example, a 100 px title
            // gives d = -100 and a trigger point of -65, so the collapsed branch runs once the bar
            // has scrolled up by 65 px or more.
            double d = (double) (-gameDetailActivity.findViewById(R.id.include_title).getHeight());
            Double.isNaN(d);
            Double.isNaN(d);
            Double.isNaN(d);
            Double.isNaN(d);
            Double.isNaN(d);
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) gameDetailActivity.findViewById(R.id.ctl_game_detail);
            // Collapsed branch: the game name becomes the toolbar title. The title is null if the
            // detail bean has not loaded yet.
            if (((double) i) <= d * 0.65d) {
                GameDetailBean gameDetailBean = gameDetailActivity.gameDetailBean;
                collapsingToolbarLayout.setTitle(gameDetailBean == null ? null : gameDetailBean.getGamename());
                // shouldRefresh flips in both branches. The ImmersionBar calls and the back-icon swap
                // therefore run once per crossing of the threshold, not on every offset callback.
                if (gameDetailActivity.shouldRefresh) {
                    gameDetailActivity.shouldRefresh = false;
                    ImmersionBar of = ImmersionBar.with(gameDetailActivity);
                    of.statusBarDarkFont(true);
                    of.init();
                    ((ImageView) gameDetailActivity.findViewById(R.id.iv_back_game_detail)).setImageResource(R.mipmap.icon_back);
                }
                // firstResume is cleared only when the header is collapsed and the video is
                // playing. If the video is not playing, the flag stays set and later callbacks
                // check again. An unset videoView throws instead of returning.
                if (gameDetailActivity.firstResume) {
                    VideoView<IjkPlayerImpl> videoPlayer = gameDetailActivity.videoView;
                    if (videoPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        throw null;
                    }
                    if (videoPlayer.isPlaying()) {
                        gameDetailActivity.firstResume = false;
                        return;
                    }
                    return;
                }
                return;
            }
            // Expanded branch: the title is blanked, and the status-bar font and back icon switch
            // to the light variants. Because shouldRefresh is set here, this switch also happens
            // once per crossing.
            collapsingToolbarLayout.setTitle("");
            if (!gameDetailActivity.shouldRefresh) {
                gameDetailActivity.shouldRefresh = true;
                ImmersionBar of2 = ImmersionBar.with(gameDetailActivity);
                of2.statusBarDarkFont(false);
                of2.init();
                ((ImageView) gameDetailActivity.findViewById(R.id.iv_back_game_detail)).setImageResource(R.mipmap.icon_back_white);
            }
            // Sets firstResume again whenever the header is expanded, so the next collapse
            // re-checks playback.
            if (!gameDetailActivity.firstResume) {
                gameDetailActivity.firstResume = true;
            }
        } else if (i2 == 1) {
            GameDetailYYActivity gameDetailYYActivity = (GameDetailYYActivity) this.target;
            GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
            Intrinsics.checkNotNullParameter(gameDetailYYActivity, "this$0");
            double d2 = (double) (-gameDetailYYActivity.findViewById(R.id.include_title).getHeight());
            Double.isNaN(d2);
            Double.isNaN(d2);
            Double.isNaN(d2);
            Double.isNaN(d2);
            Double.isNaN(d2);
            CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) gameDetailYYActivity.findViewById(R.id.ctl_game_detail);
            // The same 65%-of-title-height threshold as mode 0, measured on this activity's own
            // include_title view.
            if (((double) i) <= d2 * 0.65d) {
                GameDetailBean gameDetailBean2 = gameDetailYYActivity.gameDetail;
                collapsingToolbarLayout2.setTitle(gameDetailBean2 == null ? null : gameDetailBean2.getGamename());
                // initialized follows the same set-on-expand, clear-on-collapse-while-playing rule
                // as firstResume in mode 0. This mode changes no status-bar font or back icon.
                if (gameDetailYYActivity.initialized) {
                    VideoView<IjkPlayerImpl> videoPlayer2 = gameDetailYYActivity.videoView;
                    if (videoPlayer2 != null) {
                        if (videoPlayer2.isPlaying()) {
                            gameDetailYYActivity.initialized = false;
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    throw null;
                }
                return;
            }
            collapsingToolbarLayout2.setTitle("");
            if (!gameDetailYYActivity.initialized) {
                gameDetailYYActivity.initialized = true;
            }
        } else {
            GoodGameDetailActivity goodGameDetailActivity = (GoodGameDetailActivity) this.target;
            GoodGameDetailActivity.Companion launcher2 = GoodGameDetailActivity.Companion;
            Intrinsics.checkNotNullParameter(goodGameDetailActivity, "this$0");
            ((RelativeLayout) goodGameDetailActivity.findViewById(R.id.rl_good_game_detail_pic)).scrollTo(0, -((int) (((double) i) * 0.5d)));
            // Alpha grows linearly with collapse: i = -400 gives 0.25, and it reaches 1.0 at i =
            // -1600.
            goodGameDetailActivity.findViewById(R.id.view_good_game_detail_bg).setAlpha(((float) (-i)) / 1600.0f);
        }
    }

    /**
     * mode and activity are fixed for the listener's lifetime. A separate instance is registered
     * for each behaviour.
     */
    public AppBarOffsetListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
    }
}
