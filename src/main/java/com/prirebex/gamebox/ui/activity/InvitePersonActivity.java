/*
 * Shows a paged list of people the user has invited. loadPersons sends the user id and current
 * page number. onInvitePersonLoaded clears the list on page 1, decides whether more pages remain
 * by comparing page with total_page, then appends the new people and redraws the adapter.
 * showError ends the refresh and load-more animations as failed but leaves the list as it was.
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
import com.prirebex.gamebox.bean.InvitePersonBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.AppContext;

import click.BackClickListener;

import http.RequestBuilder;

import app.adapter.GameBoxTypedAdapter;
import app.adapter.ListenerDispatcher;
import app.adapter.ViewListener;

import base.BaseActivity;

import app.presenter.InvitePersonPresenter;

import app.callback2.InvitePersonCallback;

import java.util.ArrayList;
import http.RequestHelper;

public final class InvitePersonActivity extends BaseActivity implements InvitePersonCallback {

  /**
   * Constructed with this activity so it can report loaded pages and errors back to the callbacks
   * here.
   */
  public InvitePersonPresenter presenter = new InvitePersonPresenter(this);
  /**
   * One-based page number; the callbacks treat 1 as a fresh load that replaces the list.
   */
  public int page = 1;
  /**
   * Handed to the adapter in initViews, so it must keep the same instance and only be cleared or
   * extended.
   */
  public ArrayList<InvitePersonBean.ListsDTO> persons = new ArrayList<>();
  public static final int firstPage = 0;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_invite_person;
  }

  @Override
  public final void initViews() {
    TextView titleView = findViewById(R.id.tv_title);
    titleView.setText("邀请人员明细");
    RecyclerView rvPerson = findViewById(R.id.rv_invite_person);
    rvPerson.setLayoutManager(new LinearLayoutManager(this));
    // The adapter holds the persons list itself, so new rows show once it is notified.
    rvPerson.setAdapter(new GameBoxTypedAdapter(persons, 10));
  }

  @Override
  public final void initData() {
    // Starts with page 1, the initial value of page.
    loadPersons();
  }

  @Override
  public final void initListeners() {
    ImageButton backButton = findViewById(R.id.iv_back);
    backButton.setOnClickListener(new BackClickListener(this, 7));
    SmartRefreshLayout refreshLayout = findViewById(R.id.srl_all);
    refreshLayout.setOnRefreshListener(new ViewListener(this, 11));
    refreshLayout.setOnLoadMoreListener(new ListenerDispatcher(this, 12));
  }

  public final void loadPersons() {
    InvitePersonPresenter inviteePresenter = presenter;
    String userId = AppApplication.userId;
    int currentPage = page;
    Context context9 = AppContext.context;
    RequestBuilder request1 = RequestHelper.request("/cdcloudv2/invited/invited_friend", "uid", userId);
    request1.addParam("pagecode", String.valueOf(currentPage));
    // The reply goes to a presenter-side callback wrapping the presenter, which is a different
    // class from the interface this activity implements.
    request1.execute(new app.presenter.InvitePersonCallback(inviteePresenter));
  }

  @Override
  public final void showError(String s) {
    SmartRefreshLayout refreshLayout1 = findViewById(R.id.srl_all);
    // Refresh and load-more are both closed as failed, since either could have issued the request.
    refreshLayout1.finishRefresh(false);
    SmartRefreshLayout refreshLayout2 = findViewById(R.id.srl_all);
    refreshLayout2.finishLoadMore(false);
  }

  @Override
  public final void onInvitePersonLoaded(InvitePersonBean invitePersonBean) {
    // On page 1 the previous people are removed before the new page is added.
    if (page == 1) {
      persons.clear();
      SmartRefreshLayout refreshLayout4 = findViewById(R.id.srl_all);
      refreshLayout4.finishRefresh();
      SmartRefreshLayout refreshLayout5 = findViewById(R.id.srl_all);
      // Turns off a no-more-data state left by an earlier last page, so load-more works again
      // after a refresh.
      refreshLayout5.setNoMoreData(false);
    }
    // With total_page 4, pages 1 to 3 leave load-more open and page 4 marks the end; a total_page
    // of 0 marks the end at once.
    if (page < invitePersonBean.getTotal_page()) {
      SmartRefreshLayout refreshLayout6 = findViewById(R.id.srl_all);
      refreshLayout6.finishLoadMore(true);
    } else {
      SmartRefreshLayout refreshLayout7 = findViewById(R.id.srl_all);
      refreshLayout7.finishLoadMoreWithNoMoreData();
    }
    // Appended after the page 1 clear, so a refresh ends with only the fresh page.
    persons.addAll(invitePersonBean.getLists());
    RecyclerView recyclerView = findViewById(R.id.rv_invite_person);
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
