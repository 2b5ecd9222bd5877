/*
 * Listens to a TradeRecordFragment's list for two events. A click on a row's
 * tv_item_trade_record_down child asks the fragment's pagePresenter to cancel that row's trade for
 * the current user. A load-more gesture advances the fragment's page counter and loads the next
 * page.
 */
package app.ui;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.presenter.TradeDownFragment;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;

import java.util.Objects;

public final class TradeRecordListener implements OnItemChildClickListener, OnLoadMoreListener {
    public final TradeRecordFragment fragment;

    public TradeRecordListener(TradeRecordFragment tradeRecordFragment) {
        this.fragment = tradeRecordFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TradeRecordFragment tradeRecordFragment = this.fragment;
        TradeRecordFragment.Companion companion = TradeRecordFragment.Companion;
        Intrinsics.checkNotNullParameter(tradeRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks on other child views of the row are ignored.
        if (view.getId() == R.id.tv_item_trade_record_down) {
            TradeDownFragment tradeDownFragment = tradeRecordFragment.pagePresenter;
            Objects.requireNonNull(AppApplication.Companion);
            String userId = AppApplication.userId;
            // position indexes trades directly, so the adapter's rows must line up with that list;
            // a null id fails the check below before cancelTrade is called.
            String id = tradeRecordFragment.trades.get(position).getId();
            Intrinsics.checkNotNullExpressionValue(id, "tradeRecordData[position].id");
            tradeDownFragment.cancelTrade(userId, id);
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        TradeRecordFragment tradeRecordFragment = this.fragment;
        TradeRecordFragment.Companion companion = TradeRecordFragment.Companion;
        Intrinsics.checkNotNullParameter(tradeRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The increment comes first so loadTrades requests the next page: page 1 becomes 2 before
        // the call.
        tradeRecordFragment.page++;
        tradeRecordFragment.loadTrades();
    }
}
