/*
 * Shows a paged list of the user's invite income details. loadDetails sends the user id and
 * current page number. onInviteDetailLoaded empties the list on page 1, sets the load-more state
 * by comparing page with total_page, then appends the rows and refreshes the adapter. showError
 * only ends the refresh and load-more animations as failed, leaving any rows on screen.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.InviteDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.AppContext;

import http.RequestBuilder;

import app.adapter.ClickRouter;
import app.adapter.ListenerDispatcher;
import app.adapter.MultiItemAdapter;
import app.adapter.ViewListener;

import base.BaseActivity;

import app.presenter.InviteDetailCallBack;
import app.presenter.InviteDetailFragment;

import app.callback2.InviteDetailCallback;

import java.util.ArrayList;
import http.RequestHelper;

public final class InviteDetailActivity extends BaseActivity implements InviteDetailCallback {

  /**
   * Built with this activity, so the presenter can return results and errors to the callbacks
   * below.
   */
  public InviteDetailFragment presenter = new InviteDetailFragment(this);
  /**
   * One-based page to request next; 1 means a first load or refresh.
   */
  public int page = 1;
  /**
   * Shared with the adapter created in initViews, so it is changed in place and never replaced.
   */
  public ArrayList<InviteDetailBean.ListsDTO> details = new ArrayList<>();
  public static final int firstPage = 0;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_invite_detail;
  }

  @Override
  public final void initViews() {
    TextView titleView = findViewById(R.id.tv_title);
    titleView.setText("邀请收益明细");
    RecyclerView rvDetail = findViewById(R.id.rv_invite_detail);
    rvDetail.setLayoutManager(new LinearLayoutManager(this));
    // The adapter reads the details list directly, so appended rows show after
    // notifyDataSetChanged.
    rvDetail.setAdapter(new MultiItemAdapter(details, 28));
  }

  @Override
  public final void initData() {
    // The first request uses page 1, the field's starting value.
    loadDetails();
  }

  @Override
  public final void initListeners() {
    ImageButton backButton = findViewById(R.id.iv_back);
    backButton.setOnClickListener(new ClickRouter(this, 11));
    SmartRefreshLayout refreshLayout = findViewById(R.id.srl_all);
    refreshLayout.setOnRefreshListener(new ListenerDispatcher(this, 11));
    refreshLayout.setOnLoadMoreListener(new ViewListener(this, 10));
  }

  public final void loadDetails() {
    InviteDetailFragment invidePresenter = presenter;
    String userId = AppApplication.userId;
    int currentPage = page;
    Context context12 = AppContext.context;
    RequestBuilder request1 = RequestHelper.request("/cdcloudv2/invited/income", "uid", userId);
    request1.addParam("pagecode", String.valueOf(currentPage));
    // The request carries the user id as "uid" and the page as "pagecode"; the reply reaches a
    // callback wrapping the presenter.
    request1.execute(new InviteDetailCallBack(invidePresenter));
  }

  @Override
  public final void showError(String s) {
    SmartRefreshLayout refreshLayout1 = findViewById(R.id.srl_all);
    // Both animations are stopped as failed because either may have started this request; no error
    // view is shown here.
    refreshLayout1.finishRefresh(false);
    SmartRefreshLayout refreshLayout2 = findViewById(R.id.srl_all);
    refreshLayout2.finishLoadMore(false);
  }

  @Override
  public final void onInviteDetailLoaded(InviteDetailBean inviteDetailBean) {
    // Page 1 replaces the list: rows from earlier loads are cleared first.
    if (page == 1) {
      details.clear();
      SmartRefreshLayout refreshLayout3 = findViewById(R.id.srl_all);
      refreshLayout3.finishRefresh();
      SmartRefreshLayout refreshLayout4 = findViewById(R.id.srl_all);
      // Lifts a no-more-data flag from an earlier last page, so scrolling can load again after a
      // refresh.
      refreshLayout4.setNoMoreData(false);
    }
    // For total_page 2, page 1 keeps load-more available and page 2 marks the end; a page at or
    // beyond total_page always marks the end.
    if (page < inviteDetailBean.getTotal_page()) {
      SmartRefreshLayout refreshLayout5 = findViewById(R.id.srl_all);
      refreshLayout5.finishLoadMore(true);
    } else {
      SmartRefreshLayout refreshLayout6 = findViewById(R.id.srl_all);
      refreshLayout6.finishLoadMoreWithNoMoreData();
    }
    // Added after the page 1 clear, so a refresh shows only the new rows.
    details.addAll(inviteDetailBean.getLists());
    RecyclerView recyclerView = findViewById(R.id.rv_invite_detail);
    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}
