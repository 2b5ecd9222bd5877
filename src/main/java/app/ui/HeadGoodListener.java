/*
 * Wires GoodListFragment's list events. Load-more advances the page number and requests again. An
 * item click records the tapped position, updates the head for it, and moves the head ViewPager to
 * the same index.
 */
package app.ui;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prirebex.gamebox.R;

public final class HeadGoodListener 
    implements OnLoadMoreListener, OnItemClickListener {

    public final GoodListFragment fragment;

    public HeadGoodListener(GoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before requestGoodList is called; nothing here lowers it again
        // if that request fails.
        fragment.pageNumber++;
        fragment.requestGoodList();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, 
        View view, int position) {
        // The position is recorded before updateHead and the pager move, so both see the tapped
        // index already stored.
        fragment.pendingHeadIndex = position;

        fragment.updateHead(position);

        ((ViewPager) fragment.headView.findViewById(R.id.vp_head_view_good))
            .setCurrentItem(position);
    }
}
