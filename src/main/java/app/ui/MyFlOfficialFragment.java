/*
 * Pages through a news list. loadNews requests the current pageIndex, and the presenter answers
 * through onMyFlOfficialLoaded or showError. Those two methods update the items list shared with
 * the adapter, the refresh layout's refresh and load-more state, and the MultiStateView. A page-1
 * response replaces the list; later pages append to it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MyFlOfficialBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.callback2.MyFlOfficialCallback;
import app.core.AppContext;
import http.GetRequest;
import http.RequestBuilder;
import app.presenter.MyFlOfficialCallBack;

public final class MyFlOfficialFragment extends BaseFragment implements MyFlOfficialCallback {
    /**
     * Written fully qualified because the presenter class has the same simple name as this
     * fragment.
     */
    public app.presenter.MyFlOfficialFragment presenter;
    /**
     * The adapter is given this same list, so it is changed in place and never replaced.
     */
    public ArrayList<MyFlOfficialBean.ListsDTO> items;
    /**
     * Page numbers start at 1; page 1 is treated as a fresh load.
     */
    public int pageIndex;
    public static final int defaultType = 0;

    public MyFlOfficialFragment() {
        this.presenter = new app.presenter.MyFlOfficialFragment(this);
        this.items = new ArrayList<>();
        this.pageIndex = 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_fl_official;
    }

    @Override
    public final void initData() {
        loadNews();
    }

    @Override
    public final void initRecyclerView() {
        ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_my_fl_official))).setLayoutManager(new LinearLayoutManager(this.s0()));
        RecyclerView recyclerView = (RecyclerView) (I == null ? null : I.findViewById(R.id.rv_my_fl_official));
        recyclerView.setAdapter(new MultiTypeAdapter(items, 2));
    }

    @Override
    public final void bindListeners() {
        ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).setOnRefreshListener(new DelegatingListener(this, 2));
        ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).setOnLoadMoreListener(new DispatchListener(this, 3));
    }

    public final void loadNews() {
        app.presenter.MyFlOfficialFragment presenter = this.presenter;
        int pageIndex = this.pageIndex;
        Objects.requireNonNull(presenter);
        Context context = AppContext.context;
        RequestBuilder<GetRequest> requestBuilder = new GetRequest("/cdcloudv2/Information/news");
        // pagecode carries pageIndex as decimal text, for example "2".
        requestBuilder.addParam("pagecode", String.valueOf(pageIndex));
        requestBuilder.execute(new MyFlOfficialCallBack(presenter));
    }

    @Override
    public final void onMyFlOfficialLoaded(MyFlOfficialBean myFlOfficialBean) {
        // A first-page response clears the old items and shows view state 2 when empty or 0
        // otherwise. It also ends the refresh and turns load-more back on.
        if (pageIndex == 1) {
            items.clear();
            if (myFlOfficialBean.getLists().isEmpty()) {
                ((MultiStateView) (I == null ? null : I.findViewById(R.id.msv_all))).setViewState(2);
            } else {
                ((MultiStateView) (I == null ? null : I.findViewById(R.id.msv_all))).setViewState(0);

            }
            ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).finishRefresh();
            ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).setNoMoreData(false);

        }
        // For example, with total_page 3, pages 1 and 2 end load-more normally and page 3 ends it
        // with no more data. A total_page of 0 on page 1 also ends with no more data.
        if (pageIndex < myFlOfficialBean.getTotal_page()) {
            ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).finishLoadMoreWithNoMoreData();
        }
        // Appending after the page-1 clear means a refresh replaces the list and later pages
        // extend it.
        items.addAll(myFlOfficialBean.getLists());
        RecyclerView recyclerView = (RecyclerView) (I == null ? null : I.findViewById(R.id.rv_my_fl_official));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).finishRefresh(false);
        ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).finishLoadMore(false);
        // Only a first-page failure switches to state 1. A later page's failure keeps the loaded
        // items and just ends load-more as failed.
        if (pageIndex == 1) {
            ((MultiStateView) (I == null ? null : I.findViewById(R.id.msv_all))).setViewState(1);
        }
    }
}
