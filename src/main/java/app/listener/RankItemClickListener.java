/*
 * Opens the game detail screen for one entry of the ranking held by RankActivity, passing the
 * entry's id as the "gid" extra. Index 0 targets the first entry and every other index targets the
 * third. Each path rechecks the bean, the list, the size, the entry and its id, and does nothing
 * when any of them is missing.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.bean.RankBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.RankActivity;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RankItemClickListener implements View.OnClickListener {
    /**
     * Only 0 picks the first entry; any other value, not only 2, falls to the default branch and
     * picks position 2.
     */
    public final int index;
    public final RankActivity activity;

    public RankItemClickListener(RankActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        RankActivity activity = this.activity;
        List<RankBean.ListsDTO> list = null;
        switch (index) {
            case 0: {
                // opens the first entry of the ranking
                RankBean rankBean = activity.rankBean;
                if (rankBean != null && rankBean.getLists() != null) {
                    RankBean rankBean1 = activity.rankBean;
                    if (rankBean1 != null) {
                        list = rankBean1.getLists();
                    }
                    // list came from a non-null getLists() just above, and a size of 0 leaves the
                    // click without effect.
                    if (list.size() > 0) {
                        RankBean rankBean2 = activity.rankBean;
                        if (rankBean2 != null) {
                            List<RankBean.ListsDTO> lists = rankBean2.getLists();
                            if (lists != null) {
                                // firstOrNull returns null for an empty list, so this is a second
                                // guard behind the size check.
                                RankBean.ListsDTO dto = CollectionsKt.firstOrNull(lists);
                                if (dto != null) {
                                    String id = dto.getId();
                                    if (id != null) {
                                        Intent intent = new Intent(activity, GameDetailActivity.class);
                                        // The detail screen receives the entry id under the "gid"
                                        // key, and the same key is used in both branches.
                                        intent.putExtra("gid", id);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                // opens the third entry of the ranking
                RankBean rankBean = activity.rankBean;
                if (rankBean != null && rankBean.getLists() != null) {
                    RankBean rankBean1 = activity.rankBean;
                    if (rankBean1 != null) {
                        list = rankBean1.getLists();
                    }
                    // size > 2 means at least three entries, so index 2 is in range; with one or
                    // two entries nothing opens.
                    if (list.size() > 2) {
                        RankBean rankBean2 = activity.rankBean;
                        if (rankBean2 != null) {
                            List<RankBean.ListsDTO> lists = rankBean2.getLists();
                            if (lists != null) {
                                // Entries in the list may themselves be null, and the next check
                                // skips such an entry rather than throwing.
                                RankBean.ListsDTO dto = lists.get(2);
                                if (dto != null) {
                                    String id = dto.getId();
                                    if (id != null) {
                                        Intent intent = new Intent(activity, GameDetailActivity.class);
                                        intent.putExtra("gid", id);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
