/*
 * Shows a paged list of gold records for the current user, fetching one page per request and
 * appending each result to a list that backs the RecyclerView adapter. loadRecords sends the
 * username and the current page. The result arrives through onGoldRecordLoaded, or failure through
 * showError, and each settles the refresh layout and the state view. The page field decides
 * whether a response replaces the list or extends it, so it must hold the wanted page before
 * loadRecords is called.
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
import com.prirebex.gamebox.bean.GoldRecordBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.AppContext;

import click.BackClickListener;

import java.util.ArrayList;

import http.RequestBuilder;

import app.adapter.ListenerDispatcher;
import app.adapter.MultiItemAdapter;
import app.adapter.ViewListener;

import base.BaseActivity;

import app.presenter.GoldRecordCallBack;
import app.presenter.GoldRecordHolder;

import app.callback2.GoldRecordCallback;
import http.RequestHelper;

public final class GoldRecordActivity extends BaseActivity implements GoldRecordCallback {

  /**
   * Built with this activity as its argument, so the presenter can hand results back to the
   * overridden callbacks below.
   */
  public GoldRecordHolder presenter = new GoldRecordHolder(this);
  /**
   * The adapter gets this same list in initViews, so it is only cleared and appended in place,
   * never reassigned; a new list would leave the adapter showing the old one.
   */
  public ArrayList<GoldRecordBean.ListDTO> records = new ArrayList<>();
  /**
   * One-based number of the page to request; the value 1 marks a first load or a refresh in both
   * callbacks.
   */
  public int page = 1;
  public static final int firstPage = 0;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_gold_record;
  }

  @Override
  public final void initViews() {
    TextView titleView = findViewById(R.id.tv_title);
    titleView.setText("金币领取记录");
    RecyclerView rvRecord = findViewById(R.id.rv_gold_record);
    rvRecord.setLayoutManager(new LinearLayoutManager(this));
    // Sharing the records list means rows added later appear once notifyDataSetChanged runs.
    rvRecord.setAdapter(new MultiItemAdapter(records, 26));
  }

  @Override
  public final void initData() {
    // Since page starts at 1, the first request always fetches the first page.
    loadRecords();
  }

  @Override
  public final void initListeners() {
    ImageButton backButton = findViewById(R.id.iv_back);
    backButton.setOnClickListener(new BackClickListener(this, 6));
    SmartRefreshLayout refreshLayout = findViewById(R.id.srl_all);
    refreshLayout.setOnRefreshListener(new ViewListener(this, 9));
    refreshLayout.setOnLoadMoreListener(new ListenerDispatcher(this, 10));
  }

  public final void loadRecords() {
    GoldRecordHolder holder = presenter;
    String username = AppApplication.username;
    int currentPage = page;
    Context context = AppContext.context;
    RequestBuilder request = RequestHelper.request("/cdcloudv2/moneysavingcard/shq_gold_info", "u", username);
    request.addParam("p", String.valueOf(currentPage));
    // The response goes to a callback that wraps the presenter, not to this activity directly.
    request.execute(new GoldRecordCallBack(holder));
  }

  @Override
  public final void showError(String s) {
    SmartRefreshLayout refreshLayout1 = findViewById(R.id.srl_all);
    // Both the refresh and the load-more animations are ended as failed, since nothing here
    // records which one started the request.
    refreshLayout1.finishRefresh(false);
    SmartRefreshLayout refreshLayout2 = findViewById(R.id.srl_all);
    refreshLayout2.finishLoadMore(false);
    // Only a failed first page switches to the error view; a failed later page leaves the rows
    // already shown.
    if (page == 1) {
      MultiStateView stateView = findViewById(R.id.msv_all);
      stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
  }

  @Override
  public final void onGoldRecordLoaded(GoldRecordBean goldRecordBean) {
    // On the first page, old rows are dropped and the state view is picked from this page alone:
    // an empty list shows the empty view.
    if (page == 1) {
      records.clear();
      if (goldRecordBean.getList().isEmpty()) {
        MultiStateView stateView = findViewById(R.id.msv_all);
        stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
      } else {
        MultiStateView stateView = findViewById(R.id.msv_all);
        stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
      }
      SmartRefreshLayout refreshLayout1 = findViewById(R.id.srl_all);
      refreshLayout1.finishRefresh();
      SmartRefreshLayout refreshLayout2 = findViewById(R.id.srl_all);
      // Clears a no-more-data flag left from an earlier run that reached the last page, so
      // load-more works again after a refresh.
      refreshLayout2.setNoMoreData(false);
    }
    // With total_page 3, pages 1 and 2 end load-more normally and page 3 marks no more data; an
    // empty first page with total_page 0 also takes the no-more-data branch.
    if (page < goldRecordBean.getTotal_page()) {
      SmartRefreshLayout refreshLayout3 = findViewById(R.id.srl_all);
      refreshLayout3.finishLoadMore(true);
    } else {
      SmartRefreshLayout refreshLayout4 = findViewById(R.id.srl_all);
      refreshLayout4.finishLoadMoreWithNoMoreData();
    }
    // Appended after the page 1 clear, so a refresh ends with only the fresh rows.
    records.addAll(goldRecordBean.getList());
    RecyclerView recyclerView = findViewById(R.id.rv_gold_record);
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
