/*
 * Shows a paged list of trade listings for one game inside a load-more layout. Factory stores the
 * game id and a type code in the arguments, and onCreate reads them back. Type picks one of two
 * layouts and is also passed to the adapter. loadTrades sends the current page, user id and game
 * id with fixed order and status filters, and hands the reply to a callback built on the
 * presenter. onGameDetailTradeLoaded resets on page 1, sets the load-more state from the page
 * total, and appends the rows.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListenerDispatcher;
import app.adapter.TradeDetailAdapter;
import app.base.BaseFragment;
import app.callback2.GameDetailTradeCallback;
import app.core.AppContext;
import http.RequestBuilder;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDetailTradeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;
import http.RequestHelper;

public final class GameDetailTradeFragment extends BaseFragment implements GameDetailTradeCallback {

    /**
     * Creating the fragment through Companion.newInstance ensures the arguments that onCreate
     * needs are present.
     */
    public static final Factory Companion = new Factory();
    public app.presenter.GameDetailTradeFragment presenter;
    /**
     * This list is handed to the adapter in initRecyclerView; loaded rows are appended to it and
     * the adapter is then notified.
     */
    public ArrayList<GameDetailTradeBean.ListsDTO> trades;
    public String gameId;
    public int type;
    /**
     * Page numbers start at 1, and page 1 is the one that clears old rows and picks between the
     * list and the empty placeholder.
     */
    public int page;

    public GameDetailTradeFragment() {
        this.presenter = new app.presenter.GameDetailTradeFragment(this);
        this.trades = new ArrayList<>();
        this.gameId = "";
        this.page = 1;
    }

    @Override
    public final void initRecyclerView() {
        View view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_game_detail_trade))).setLayoutManager(new LinearLayoutManager(s0()));
        View view2 = getView();
        ((RecyclerView) (view2 != null ? view2.findViewById(R.id.rv_game_detail_trade) : null)).setAdapter(new TradeDetailAdapter(this.trades, this.type));
    }

    @Override
    public final void bindListeners() {
        View view = getView();
        ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).setOnLoadMoreListener(new ListenerDispatcher(this, 28));
    }

    @Override
    public final void showError(String str) {
        // Load errors are not shown on this page.
    }

    @Override
    public final void onGameDetailTradeLoaded(GameDetailTradeBean gameDetailTradeBean) {
        View view = getView();
        // The view is gone once the fragment has been left.
        if ((view == null ? null : view.findViewById(R.id.rv_game_detail_trade)) == null) {
            return;
        }
        // On the first page, old rows are dropped and the no-more-data flag is cleared, so a
        // reload starts fresh.
        if (this.page == 1) {
            this.trades.clear();
            View view2 = getView();
            ((SmartRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.srl_all))).setNoMoreData(false);
            if (gameDetailTradeBean.getLists().isEmpty()) {
                View view3 = getView();
                ((NestedScrollView) (view3 == null ? null : view3.findViewById(R.id.nsv_game_detail_trade))).setVisibility(0);
                View view4 = getView();
                ((RecyclerView) (view4 == null ? null : view4.findViewById(R.id.rv_game_detail_trade))).setVisibility(8);
            } else {
                View view5 = getView();
                ((NestedScrollView) (view5 == null ? null : view5.findViewById(R.id.nsv_game_detail_trade))).setVisibility(8);
                View view6 = getView();
                ((RecyclerView) (view6 == null ? null : view6.findViewById(R.id.rv_game_detail_trade))).setVisibility(0);
            }
        }
        // At page 2 of 3, the footer is told more can load. At page 3 of 3, or with a total of 0,
        // loading ends with no more data.
        if (this.page < gameDetailTradeBean.getTotal_page()) {
            View view7 = getView();
            ((SmartRefreshLayout) (view7 == null ? null : view7.findViewById(R.id.srl_all))).finishLoadMore(true);
        } else {
            View view8 = getView();
            ((SmartRefreshLayout) (view8 == null ? null : view8.findViewById(R.id.srl_all))).finishLoadMoreWithNoMoreData();
        }
        // Rows are appended after the footer state is set; on page 1 the list was emptied above,
        // so this replaces the old contents.
        this.trades.addAll(gameDetailTradeBean.getLists());
        View view9 = getView();
        RecyclerView.Adapter adapter = ((RecyclerView) (view9 != null ? view9.findViewById(R.id.rv_game_detail_trade) : null)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadTrades() {
        app.presenter.GameDetailTradeFragment presenter = this.presenter;
        String uid = AppApplication.userId;
        String str = this.gameId;
        int i = this.page;
        Context context = AppContext.context;
        // Sends uid, gid, an empty order, status 1, and pagecode as text, so page 2 is sent as
        // "2".
        RequestBuilder requestBuilder = RequestHelper.request("/cdcloudv2/transaction/transactionlists", "uid", uid, "gid", str);
        requestBuilder.addParam("order", "");
        requestBuilder.addParam("status", "1");
        requestBuilder.addParam("pagecode", String.valueOf(i));
        // The reply goes to a callback that wraps the presenter, and the presenter was built with
        // this fragment.
        requestBuilder.execute(new app.presenter.GameDetailTradeCallback(presenter));
    }

    @Override
    public final void onCreate(Bundle arguments) {
        Integer num = null;
        Bundle arguments2 = getArguments();
        // With no arguments bundle, String.valueOf turns the null into the text "null", not an
        // empty string.
        gameId = String.valueOf(arguments2 == null ? null : arguments2.getString("gid", ""));
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            num = bundle2.getInt("type", 0);
        }
        // type is required: without an arguments bundle num stays null and requireNonNull throws,
        // so the fragment must be created with arguments such as those Factory sets.
        Objects.requireNonNull(num);
        this.type = num;
        super.onCreate(arguments);
    }

    @Override
    public final int getLayoutId() {
        // Type 1 uses the alternate trade layout; every other value, including the default 0, uses
        // the standard one.
        return this.type == 1 ? R.layout.fragment_good_game_detail_trade :
                R.layout.fragment_game_detail_trade;
    }

    @Override
    public final void initData() {
        // The first request uses page as set in the constructor, 1.
        loadTrades();
    }

    public static final class Factory {

        public final GameDetailTradeFragment newInstance(String gid, int type) {
            GameDetailTradeFragment fragment = new GameDetailTradeFragment();
            Bundle args = new Bundle();
            args.putString("gid", gid);
            // Keys gid and type are the ones onCreate reads back.
            args.putInt("type", type);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
