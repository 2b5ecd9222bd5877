/*
 * Runs one of seven UI branches, chosen by an int code fixed at construction. The branches refresh
 * a Jzvd player's progress, toggle a ConfirmDialog's controls, cancel an animator's pending work,
 * collapse or expand a text block on one of three detail fragments, or hide a TikTok-style
 * player's overlay. The target is stored as Object and cast inside the matching case, so kind and
 * the target's type must agree or run throws ClassCastException. No state is kept between calls,
 * so one instance can be run any number of times with the same effect each time.
 */
package app.gamedetail.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.view.JzvdStdTikTok;

import app.anim.BaseAnimator;
import cn.jzvd.Jzvd;
import app.ui.Cancellable;
import app.ui.GameDetailFragment;
import app.ui.GameDetailInfoFragment;
import app.ui.GameDetailWelfareFragment;

// Runnable shared by several screens; kind selects which target is updated.
public final class DetailViewUpdateTask implements Runnable {
    /**
     * Values 0 to 5 pick a specific case; any other value falls to the TikTok overlay branch.
     */
    public final int kind;

    /**
     * Must be of the type that kind's case casts to; a mismatch shows up only when run executes,
     * not at construction.
     */
    public final Object target;

    /**
     * Stores the pair without checking that they match.
     */
    public DetailViewUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Jzvd owner = (Jzvd) target;
                long position = owner.getCurrentPositionWhenPlaying();
                long duration = owner.getDuration();
                // Duration 0 is replaced by 1 to avoid division by zero. Position 30000 and
                // duration 120000 give 100*30000/120000 = 25. The multiply is done in long before
                // the int cast.
                int progress = (int) (100 * position / (duration == 0 ? 1 : duration));
                owner.onProgress(progress, position, duration);

                break;
            }
            case 1: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                // Controls stay as they are while either seeking or adjusting is set.
                if (!dialog.seeking && !dialog.adjusting) {
                    dialog.toggleControls();
                }

                break;
            }

            case 2: {
                BaseAnimator animator = (BaseAnimator) target;

                Cancellable cancellable = animator.cancellable;
                // With no cancellable set, this case does nothing.
                if(cancellable!= null) {
                    cancellable.cancel();
                }
                break;
            }

            case 3: {
                GameDetailInfoFragment _this = (GameDetailInfoFragment) target;

                GameDetailInfoFragment.Factory factory = GameDetailInfoFragment.factory;
                View view = _this.I;
                // The rendered line count is compared with columnCount. For example, with
                // columnCount 3 and 5 lines, the text is cut to 3 lines and the more row and
                // divider appear. Otherwise the row and divider are hidden and up to 100 lines
                // show. getLineCount returns 0 before the TextView is laid out, so this must run
                // after layout.
                if (((TextView) (view == null ? null : view.findViewById(R.id.tv_game_detail_info_fl))).getLineCount() > _this.columnCount) {
                    View view2 = _this.I;
                    ((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_info_fl))).setMaxLines(_this.columnCount);
                    View view3 = _this.I;
                    ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_game_detail_info_fl_all))).setText("查看全部");
                    View view4 = _this.I;
                    ((LinearLayout) (view4 == null ? null : view4.findViewById(R.id.ll_game_detail_info_fl_more))).setVisibility(View.VISIBLE);
                    View view5 = _this.I;
                    (view5 == null ? null : view5.findViewById(R.id.view_game_detail_info_fl)).setVisibility(View.VISIBLE);
                } else {
                    View view6 = _this.I;
                    ((LinearLayout) (view6 == null ? null : view6.findViewById(R.id.ll_game_detail_info_fl_more))).setVisibility(View.GONE);
                    View view7 = _this.I;
                    ((TextView) (view7 == null ? null : view7.findViewById(R.id.tv_game_detail_info_fl))).setMaxLines(100);
                    View view8 = _this.I;
                    (view8 == null ? null : view8.findViewById(R.id.view_game_detail_info_fl)).setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                GameDetailFragment _this = (GameDetailFragment) target;

                GameDetailFragment.Companion companion = GameDetailFragment.companion;
                View view = _this.I;
                // Same logic as case 3 with collapsedLines as the threshold. The test is strict,
                // so text with exactly collapsedLines lines is not clamped.
                if (((TextView) (view == null ? null : view.findViewById(R.id.tv_game_detail_info_fl))).getLineCount() > _this.collapsedLines) {
                    View view2 = _this.I;
                    ((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_info_fl))).setMaxLines(_this.collapsedLines);
                    View view3 = _this.I;
                    ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_game_detail_info_fl_all))).setText("查看全部");
                    View view4 = _this.I;
                    ((LinearLayout) (view4 == null ? null : view4.findViewById(R.id.ll_game_detail_info_fl_more))).setVisibility(View.VISIBLE);
                    View view5 = _this.I;
                    (view5 == null ? null : view5.findViewById(R.id.view_game_detail_info_fl)).setVisibility(View.VISIBLE);
                } else {
                    View view6 = _this.I;
                    ((LinearLayout) (view6 == null ? null : view6.findViewById(R.id.ll_game_detail_info_fl_more))).setVisibility(View.GONE);
                    View view7 = _this.I;
                    ((TextView) (view7 == null ? null : view7.findViewById(R.id.tv_game_detail_info_fl))).setMaxLines(100);
                    View view8 = _this.I;
                    (view8 == null ? null : view8.findViewById(R.id.view_game_detail_info_fl)).setVisibility(View.GONE);
                }
                break;
            }
            case 5: {
                GameDetailWelfareFragment _this = (GameDetailWelfareFragment) target;

                GameDetailWelfareFragment.Companion companion = GameDetailWelfareFragment.Companion;
                View view = _this.I;
                int visibility;
                // This variant compares against hdPreviewLimit and uses the gfl views. Unlike
                // cases 3 and 4, its short-text branch also rewrites the label, to 收起, and both
                // branches set the divider through the shared visibility local.
                if (((TextView) (view == null ? null : view.findViewById(R.id.tv_game_detail_welfare_gfl))).getLineCount() > _this.hdPreviewLimit) {
                    View view2 = _this.I;
                    ((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_welfare_gfl))).setMaxLines(_this.hdPreviewLimit);
                    View view3 = _this.I;
                    ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_game_detail_welfare_gfl_all))).setText("查看全部");
                    View view4 = _this.I;
                    ((LinearLayout) (view4 == null ? null : view4.findViewById(R.id.ll_game_detail_welfare_gfl_more))).setVisibility(View.VISIBLE);
                    visibility = View.VISIBLE;
                    View view5 = _this.I;
                    (view5 == null ? null : view5.findViewById(R.id.view_game_detail_welfare_gfl)).setVisibility(visibility);
                } else {
                    View view6 = _this.I;
                    ((TextView) (view6 == null ? null : view6.findViewById(R.id.tv_game_detail_welfare_gfl))).setMaxLines(100);
                    // Only this case resets the label when the text fits within the limit.
                    View view7 = _this.I;
                    ((TextView) (view7 == null ? null : view7.findViewById(R.id.tv_game_detail_welfare_gfl_all))).setText("收起");
                    View view8 = _this.I;
                    ((LinearLayout) (view8 == null ? null : view8.findViewById(R.id.ll_game_detail_welfare_gfl_more))).setVisibility(View.GONE);
                    visibility = View.GONE;
                    View view9 = _this.I;
                    (view9 == null ? null : view9.findViewById(R.id.view_game_detail_welfare_gfl)).setVisibility(visibility);
                }
                break;
            }
            default: {
                // INVISIBLE keeps the bars' layout space; the progress view is removed only when
                // screen is not 2.
                JzvdStdTikTok tt = (JzvdStdTikTok) target;

                // The top bar, bottom bar and start button are hidden together in one pass.
                tt.topContainer.setVisibility(View.INVISIBLE);
                tt.bottomContainer.setVisibility(View.INVISIBLE);
                tt.startButton.setVisibility(View.INVISIBLE);
                if (tt.screen != 2) {
                    tt.bottomProgressBar.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
