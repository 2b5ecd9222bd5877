/*
 * Lists the user's reports page by page. loadReports requests one page for the current user,
 * onMyReportLoaded replaces the reports list on page 1 or appends to it otherwise, and the adapter
 * set in initViews over that list is redrawn. showError ends any running refresh or load and, on
 * page 1, changes the view state. page is read by both the request and the reply handler.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameBoxTypedAdapter;
import app.adapter.ListenerDispatcher;
import app.adapter.ViewListener;
import base.BaseActivity;
import app.callback2.MyReportCallback;
import click.BackClickListener;
import app.core.AppContext;
import http.RequestBuilder;
import app.presenter.MyReportCallBack;
import app.presenter.MyReportPresenter;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.MyReportBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import http.RequestHelper;

public final class MyReportActivity extends BaseActivity implements MyReportCallback {
    /**
     * Backing list for the adapter; filled in place so the adapter set in initViews keeps seeing
     * it.
     */
    public ArrayList<MyReportBean.ListsDTO> reports = new ArrayList<>();
    public int page = 1;
    /**
     * View state used for a non-empty first page; set to 0 in the static block at the end of the
     * class.
     */
    public static final int defaultState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_report;
    }

    @Override
    public void initViews() {
        ((TextView) this.findViewById(R.id.tv_title)).setText("我的举报");
        ((RecyclerView) this.findViewById(R.id.rv_my_report)).setLayoutManager(new LinearLayoutManager(this));
        RecyclerView reportView = (RecyclerView) this.findViewById(R.id.rv_my_report);
        // GameBoxTypedAdapter gets the reports list itself, so changes to it show after a notify.
        reportView.setAdapter(new GameBoxTypedAdapter(reports, 16));
    }

    /**
     * Each control gets a listener holding this activity and its own code.
     */
    @Override
    public void initListeners() {
        ((ImageButton) this.findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this, 12));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) findViewById(R.id.srl_all)).setOnRefreshListener(new ViewListener(this, 14));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) findViewById(R.id.srl_all)).setOnLoadMoreListener(new ListenerDispatcher(this, 15));
    }

    public void loadReports() {
        // A new presenter is built with this activity on every call and wrapped in the reply
        // callback; pagecode carries page as text, so page 3 is sent as "3".
        MyReportPresenter presenter = new MyReportPresenter(this);
        String uid = AppApplication.userId;
        int page = this.page;
        Context context = AppContext.context;
        RequestBuilder builder = RequestHelper.request("/cdcloudv2/discountalarm/my_alarm", "uid", uid);
        builder.addParam("pagecode", String.valueOf(page));
        builder.execute(new MyReportCallBack(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The first request asks for page 1, the value page starts with.
        loadReports();
    }

    @Override
    public void onMyReportLoaded(MyReportBean bean) {
        // A page-1 reply starts over: old reports are dropped, the view state depends on whether
        // the reply is empty, the refresh ends and the no-more-data flag is reset.
        if (page == 1) {
            reports.clear();
            if (bean.getLists().isEmpty()) {
                ((MultiStateView) this.findViewById(R.id.msv_all)).setViewState(2);
            } else {
                ((MultiStateView) this.findViewById(R.id.msv_all)).setViewState(defaultState);
            }
            ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishRefresh();
            ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).setNoMoreData(false);
        }
        // With total_page 4, pages 1 to 3 end the load normally and page 4 marks that no more data
        // exists.
        if (page < bean.getTotal_page()) {
            ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
        }
        // New items are appended last, then the adapter redraws all rows.
        reports.addAll(bean.getLists());
        RecyclerView.Adapter adapter = ((RecyclerView) this.findViewById(R.id.rv_my_report)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String str) {
        ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishRefresh(false);
        ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishLoadMore(false);
        // Only a first-page failure changes the view state; failures on later pages keep the rows
        // already shown.
        if (page == 1) {
            ((MultiStateView) this.findViewById(R.id.msv_all)).setViewState(1);
        }
    }
static {
    defaultState = 0;
}
}
