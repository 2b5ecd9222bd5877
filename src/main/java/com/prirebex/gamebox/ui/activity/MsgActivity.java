package com.prirebex.gamebox.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.MsgBean;
import com.prirebex.gamebox.bean.MsgUnReadBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.AppContext;
import http.RequestBuilder;
import base.BaseActivity;

import app.adapter.GameBoxTypedAdapter;
import app.adapter.ListenerDispatcher;
import app.adapter.ViewListener;

import app.presenter.MsgPresenter;
import app.presenter.UnreadMessageFragment;

import app.callback2.MsgCallback;
import app.callback2.UnreadMsgCallback;

import app.listener.MsgActivityClickListener;
import app.listener.MsgActivityClickListener2;

import java.util.ArrayList;
import http.RequestHelper;
import app.presenter.MsgCallBack;

public final class MsgActivity extends BaseActivity implements MsgCallback {
    public static final Starter starter = new Starter();
    public MsgPresenter presenter = new MsgPresenter(this);
    public ArrayList<MsgBean.ListsDTO> messages = new ArrayList<>();
    public String msgType = "1";
    public int page = 1;


    @Override
    public void onMsgLoaded(MsgBean msgBean) {
        if (page == 1) {
            messages.clear();
            ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishRefresh();
            ((SmartRefreshLayout) findViewById(R.id.srl_all)).setNoMoreData(false);
        }
        if (page < msgBean.getTotal_page()) {
            ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
        }
        messages.addAll(msgBean.getLists());
        RecyclerView.Adapter<?> adapter = ((RecyclerView) findViewById(R.id.rv_msg)).getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }


    @Override
    public void initData() {
        new UnreadMessageFragment(new UnreadMsgCallback() {
            @Override
            public void onUnreadMsgLoaded(MsgUnReadBean msgUnReadBean) {
                if (Intrinsics.areEqual(msgUnReadBean.getHave(), "1")) {
                    findViewById(R.id.view_msg_service).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.view_msg_service).setVisibility(View.GONE);
                }
            }

            @Override
            public void showError(String msg) {
            }
        }).loadUnreadMessages(AppApplication.userId, "1");

        new UnreadMessageFragment(new UnreadMsgCallback() {
            @Override
            public void onUnreadMsgLoaded(MsgUnReadBean msgUnReadBean) {
                if (Intrinsics.areEqual(msgUnReadBean.getHave(), "1")) {
                    findViewById(R.id.view_msg_system).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.view_msg_system).setVisibility(View.GONE);
                }
            }

            @Override
            public void showError(String msg) {
            }
        }).loadUnreadMessages(AppApplication.userId, "2");

        new UnreadMessageFragment(new UnreadMsgCallback() {
            @Override
            public void onUnreadMsgLoaded(MsgUnReadBean msgUnReadBean) {
                if (Intrinsics.areEqual(msgUnReadBean.getHave(), "1")) {
                    findViewById(R.id.view_msg_comment).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.view_msg_comment).setVisibility(View.GONE);
                }
            }

            @Override
            public void showError(String msg) {
            }
        }).loadUnreadMessages(AppApplication.userId, "3");

        requestMessages();
        findViewById(R.id.view_msg_service).setVisibility(View.GONE);
    }


    @Override
    public void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new MsgActivityClickListener2(this, 0));
        ((ImageView) findViewById(R.id.iv_msg_service)).setOnClickListener(new MsgActivityClickListener(this, 0));
        ((ImageView) findViewById(R.id.iv_msg_system)).setOnClickListener(new MsgActivityClickListener2(this, 1));
        ((ImageView) findViewById(R.id.iv_msg_comment)).setOnClickListener(new MsgActivityClickListener(this, 1));
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).setOnRefreshListener(new ViewListener(this, 12));
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).setOnLoadMoreListener(new ListenerDispatcher(this, 13));


    }

    public final void requestMessages() {
        MsgPresenter presenter = this.presenter;
        String uid = AppApplication.userId;
        String msgType = this.msgType;
        int page = this.page;
        Context context = AppContext.context;
        RequestBuilder request = RequestHelper.request("/cdcloudv2/platform/index", "uid", uid, "msg_type", msgType);
        request.addParam("pagecode", String.valueOf(page));
        request.execute(new MsgCallBack(presenter));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("\u6d88\u606f\u63d0\u9192");
        ((RecyclerView) findViewById(R.id.rv_msg)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.rv_msg)).setAdapter(new GameBoxTypedAdapter(messages, 11));

    }


    @Override
    public void showError(String msg) {
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishRefresh(false);
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).finishLoadMore(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public static final class Starter {
        public final void start(Context context) {
            context.startActivity(new Intent(context, MsgActivity.class));
        }
    }

}
