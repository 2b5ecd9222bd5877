/*
 * Handles two clicks on the ranking screen. Mode 0 closes the activity, and any other mode opens
 * the detail page for the game at index 1 of the loaded ranking list. That action needs a loaded
 * rank bean, a list with more than one entry, and a non-null entry and id. If any of these is
 * missing, the click does nothing.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.bean.RankBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.RankActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RankClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    public final RankActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                Activity rankActivity = this.activity;
                RankActivity.Companion companion = RankActivity.Companion;
                Intrinsics.checkNotNullParameter(rankActivity, "this$0");
                // Closes the ranking screen with no other state change.
                rankActivity.finish();
                return;
            }
            default: {
                RankActivity rankActivity = this.activity;
                RankActivity.Companion companion = RankActivity.Companion;
                Intrinsics.checkNotNullParameter(rankActivity, "this$0");
                RankBean rankBean = rankActivity.rankBean;
                // Until the rank bean loads this is null, and the click is ignored.
                if (rankBean != null) {
                    List<RankBean.ListsDTO> list = null;
                    if (rankBean.getLists() != null) {
                        RankBean rankBean1 = rankActivity.rankBean;
                        if (rankBean1 != null) {
                            list = rankBean1.getLists();
                        }
                        // Cannot throw here, because getLists() was just checked to be non-null on
                        // the same bean.
                        Intrinsics.checkNotNull(list);
                        // Opens the second entry of the ranking list
                        if (list.size() > 1) {
                            // rankBean is read again before each step rather than cached. For
                            // example, with a list of size 3, the element at index 1 is opened.
                            RankBean rankBean2 = rankActivity.rankBean;
                            if (rankBean2 != null) {
                                List<RankBean.ListsDTO> lists = rankBean2.getLists();
                                if (lists != null) {
                                    RankBean.ListsDTO dto = lists.get(1);
                                    if (dto != null) {
                                        String id = dto.getId();
                                        if (id != null) {
                                            Intent intent = new Intent(rankActivity, GameDetailActivity.class);
                                            intent.putExtra("gid", id);
                                            rankActivity.startActivity(intent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * mode and activity are stored as given. Any mode other than 0 takes the open-entry action.
     */
    public RankClickListener(RankActivity rankActivity, int i) {
        this.mode = i;
        this.activity = rankActivity;
    }
}
