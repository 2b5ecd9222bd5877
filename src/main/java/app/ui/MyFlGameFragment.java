/*
 * Lists pages of activity entries with pull-to-refresh and load-more, showing content, empty or
 * error states in a multi-state container. loadPage sends a GET for the current page and passes
 * the reply to a callback wrapping the presenter. The class implements the callback's two
 * outcomes: onMyFlGameLoaded for a page and showError for a failure. The first page resets the
 * list and chooses the state, later pages only append, and both outcomes end any running refresh
 * or load-more animation.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.callback2.MyFlGameCallback;
import app.core.AppContext;
import http.GetRequest;
import app.presenter.MyFlGameCallBack;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MyFlGameBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class MyFlGameFragment extends BaseFragment implements MyFlGameCallback {

    public app.presenter.MyFlGameFragment presenter;
    /**
     * Given to the adapter with view type 3; loaded rows are appended here before the adapter is
     * notified.
     */
    public ArrayList<MyFlGameBean.ListsDTO> games;
    public int page;

    public MyFlGameFragment() {
        this.presenter = new app.presenter.MyFlGameFragment(this);
        this.games = new ArrayList<>();
        this.page = 1;
    }

    @Override
    public final void initRecyclerView() {
        View view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_fl_game))).setLayoutManager(new LinearLayoutManager(s0()));
        View view2 = getView();
        ((RecyclerView) (view2 != null ? view2.findViewById(R.id.rv_my_fl_game) : null)).setAdapter(new MultiTypeAdapter(this.games, 3));
    }

    @Override
    public final void bindListeners() {
        // Refresh and load-more go to listeners built with codes 3 and 4, each holding this
        // fragment.
        View view = getView();
        ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).setOnRefreshListener(new DelegatingListener(this, 3));
        View view2 = getView();
        ((SmartRefreshLayout) (view2 != null ? view2.findViewById(R.id.srl_all) : null)).setOnLoadMoreListener(new DispatchListener(this, 4));
    }

    public final void loadPage() {
        app.presenter.MyFlGameFragment myFlGameFragment = this.presenter;
        int i = this.page;
        Context context = AppContext.context;
        GetRequest getRequest = new GetRequest("/cdcloudv2/Information/activitys");
        // The only parameter is pagecode, the page number as text.
        getRequest.addParam("pagecode", String.valueOf(i));
        getRequest.execute(new MyFlGameCallBack(myFlGameFragment));
    }

    @Override
    public final void showError(String str) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(K0(), str, 0).show();
        View view = getView();
        ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).finishRefresh(false);
        View view2 = getView();
        ((SmartRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.srl_all))).finishLoadMore(false);
        // An error on the first page switches the container to state 1; on later pages the rows
        // already shown stay in place.
        if (this.page == 1) {
            View view3 = getView();
            ((MultiStateView) (view3 != null ? view3.findViewById(R.id.msv_all) : null)).setViewState(1);
        }
    }

    @Override
    public final void onMyFlGameLoaded(MyFlGameBean myFlGameBean) {
        // On the first page, old rows are cleared and the container shows state 2 when the page is
        // empty and state 0 otherwise. The refresh spinner is then stopped and the no-more-data
        // flag reset.
        if (this.page == 1) {
            this.games.clear();
            if (myFlGameBean.getLists().isEmpty()) {
                View view = getView();
                ((MultiStateView) (view == null ? null : view.findViewById(R.id.msv_all))).setViewState(2);
            } else {
                View view2 = getView();
                ((MultiStateView) (view2 == null ? null : view2.findViewById(R.id.msv_all))).setViewState(0);
            }
            View view3 = getView();
            ((SmartRefreshLayout) (view3 == null ? null : view3.findViewById(R.id.srl_all))).finishRefresh();
            View view4 = getView();
            ((SmartRefreshLayout) (view4 == null ? null : view4.findViewById(R.id.srl_all))).setNoMoreData(false);
        }
        // At page 1 of 4, more can be loaded. At page 4 of 4, or with a total page count of 0, the
        // footer reports no more data.
        if (this.page < myFlGameBean.getTotal_page()) {
            View view5 = getView();
            ((SmartRefreshLayout) (view5 == null ? null : view5.findViewById(R.id.srl_all))).finishLoadMore(true);
        } else {
            View view6 = getView();
            ((SmartRefreshLayout) (view6 == null ? null : view6.findViewById(R.id.srl_all))).finishLoadMoreWithNoMoreData();
        }
        // After the clear on page 1, this append replaces the list; on later pages it extends it.
        this.games.addAll(myFlGameBean.getLists());
        View view7 = getView();
        RecyclerView.Adapter adapter = ((RecyclerView) (view7 != null ? view7.findViewById(R.id.rv_my_fl_game) : null)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_fl_game;
    }

    @Override
    public final void initData() {
        loadPage();
    }
}
