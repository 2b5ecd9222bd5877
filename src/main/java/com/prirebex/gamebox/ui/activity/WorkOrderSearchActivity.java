/*
 * Paged list of the user's work orders and their handling progress. loadOrders sends a GET with
 * the user id and current page through a callback that wraps the presenter, which was built with
 * this activity; results return to onWorkOrderSearchLoaded or onError. Page 1 replaces the list
 * and picks the empty or content state, later pages append, and total_page decides whether more
 * pages may load. A failed first page switches the view to its error state.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.WorkOrderSearchBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import http.GetRequest;
import http.RequestBuilder;

import java.util.ArrayList;

import app.adapter.ListenerDispatcher;
import app.adapter.MultiTypeAdapter;
import app.adapter.ViewListener;

import app.callback2.WorkOrderSearchCallback;

import app.presenter.WorkOrderSearchPresenter;

import app.listener.ViewClickListener;

import base.BaseActivity;

public final class WorkOrderSearchActivity extends BaseActivity implements WorkOrderSearchCallback {
    public static final Companion Companion = new Companion();
    public WorkOrderSearchPresenter presenter = new WorkOrderSearchPresenter(this);
    /**
     * Sent as pagecode and compared with 1 to tell a fresh load from load more. This class only
     * reads it.
     */
    public int page = 1;
    /**
     * Rows shown by the MultiTypeAdapter. They are changed in place and then the adapter is
     * notified.
     */
    public ArrayList<WorkOrderSearchBean.ListDTO> orders = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_work_order_search;
    }

    @Override
    public final void initData() {
        loadOrders();
    }

    @Override
    public final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("处理进度查询");
        ((RecyclerView) findViewById(R.id.rv_common_list_layout)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.rv_common_list_layout)).setAdapter(new MultiTypeAdapter(orders, 24));
    }

    @Override
    public final void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ViewClickListener(this, 5));
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).setOnRefreshListener(new ViewListener(this, 25));
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).setOnLoadMoreListener(new ListenerDispatcher(this, 22));
    }

    public final void loadOrders() {
        WorkOrderSearchPresenter presenter = this.presenter;
        int page = this.page;
        RequestBuilder<GetRequest> request = new GetRequest("/cdcloudv2/workorder/my_order");
        // uid comes from the user id stored on the application. With page 3, pagecode is "3".
        request.addParam("uid", AppApplication.userId);
        request.addParam("pagecode", String.valueOf(page));
        request.execute(new app.presenter.WorkOrderSearchCallback(presenter));
    }

    @Override
    public final void onWorkOrderSearchLoaded(final WorkOrderSearchBean response) {
        // A first page drops earlier rows, resets no-more-data from a previous last page and ends
        // the refresh spinner. An empty list shows the empty state instead of the rows.
        if (page == 1) {
            orders.clear();
            if (response.getList().isEmpty()) {
                ((MultiStateView) findViewById(R.id.msv_common)).setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                ((MultiStateView) findViewById(R.id.msv_common)).setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
            ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishRefresh();
            ((SmartRefreshLayout) findViewById(R.id.srl_all)).setNoMoreData(false);
        }
        // With total_page 2, page 1 keeps load more open and page 2 closes it. If total_page is 0,
        // page 1 is already past it and no more data shows at once.
        if (page < response.getTotal_page()) {
            ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
        }
        // Appended after the clear above, so page 1 replaces the rows and later pages extend them.
        orders.addAll(response.getList());
        if (((RecyclerView) findViewById(R.id.rv_common_list_layout)).getAdapter() != null) {
            ((RecyclerView) findViewById(R.id.rv_common_list_layout)).getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Both indicators end with false to mark failure. Only a failed first page switches to the
     * error view; a failed later page keeps the rows already shown.
     */
    @Override
    public final void onError(final String msg) {
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishRefresh(false);
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishLoadMore(false);
        if (page == 1) {
            ((MultiStateView) findViewById(R.id.msv_common)).setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
    }

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
