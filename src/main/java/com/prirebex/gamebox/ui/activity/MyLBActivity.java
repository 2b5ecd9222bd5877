/*
 * Lists the user's gift packs page by page. loadGifts asks the server for one page, onMyLbLoaded
 * either replaces or extends the gifts list depending on page, and the RecyclerView adapter built
 * over that same list is then told to redraw. The refresh and load-more controls get listeners
 * that hold this activity, and showError ends whichever of those is running. page is read by both
 * the request and the reply handler, so it must match the page being loaded when a reply arrives.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListenerDispatcher;
import app.adapter.MultiTypeAdapter;
import app.adapter.ViewListener;
import base.BaseActivity;
import app.callback2.MyLbCallback;
import click.BackClickListener;
import app.core.AppContext;
import http.RequestBuilder;
import app.presenter.MyLbCallBack;
import app.presenter.MyLbFragment;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.MyLbBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import http.RequestHelper;

public final class MyLBActivity extends BaseActivity implements MyLbCallback {
    public MyLBActivity() {
        // The presenter is created with this activity as soon as the object exists, before any
        // lifecycle call.
        fragments = new MyLbFragment(this);
    }
    public MyLbFragment fragments;

    public static final Launcher launcher = new Launcher();
    public int page = 1;

    /**
     * Backing list handed to the adapter in initViews; it is changed in place so the adapter keeps
     * seeing it.
     */
    public ArrayList<MyLbBean.ListsDTO> gifts = new ArrayList<>();

    @Override
    public void onMyLbLoaded(MyLbBean myLbBean) {
        // Page 1 means a fresh load: old items go, the view state follows whether the reply is
        // empty, the pull-to-refresh ends and the no-more-data flag is cleared so loading more
        // works again.
        if (this.page == 1) {
            this.gifts.clear();

            if (myLbBean.getLists().isEmpty()) {
                ((MultiStateView) this.findViewById(R.id.msv_all)).setViewState(2);
            } else
                ((MultiStateView) this.findViewById(R.id.msv_all)).setViewState(0);

            ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishRefresh();


            ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).setNoMoreData(false);
        }
        // More pages remain while page is below total_page: page 2 of 3 ends the load normally,
        // while page 3 of 3 marks the end so the footer stops asking.
        if (this.page < myLbBean.getTotal_page()) {
            ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
        }

        // Items are appended after the state changes, then the whole adapter is redrawn if one is
        // attached.
        this.gifts.addAll(myLbBean.getLists());
        RecyclerView.Adapter adapter = ((RecyclerView) this.findViewById(R.id.rv_my_lb)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_l_b;
    }

    @Override
    public void initViews() {
        ((TextView) this.findViewById(R.id.tv_title)).setText("我的礼包");


        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.rv_my_lb);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the same gifts list that onMyLbLoaded fills.
        recyclerView.setAdapter(new MultiTypeAdapter(gifts, 4));
    }

    /**
     * Back, pull-to-refresh and load-more each get a listener holding this activity and its own
     * code.
     */
    @Override
    public void initListeners() {
        ((ImageButton) this.findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this, 11));
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).setOnRefreshListener(new ViewListener(this, 13));
        ((SmartRefreshLayout) findViewById(R.id.srl_all)).setOnLoadMoreListener(new ListenerDispatcher(this, 14));

    }


    @Override
    public void initData() {
        // The first request uses page's starting value of 1.
        loadGifts();
    }
    /**
     * Sends the request for the current page with the user id; pagecode carries page as text, so
     * page 2 goes out as "2".
     */
    public void loadGifts() {
        MyLbFragment presenter = this.fragments;
        String uid = AppApplication.userId;
        int page = this.page;
        Context context = AppContext.context;
        RequestBuilder builder = RequestHelper.request("/cdcloudv2/mycenter/myGift", "uid", uid);
        builder.addParam("pagecode", String.valueOf(page));
        builder.execute(new MyLbCallBack(presenter));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Both the refresh and load-more animations end as failed, so neither control keeps spinning.
     */
    @Override
    public void showError(String str) {
        ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishRefresh(false);
        ((SmartRefreshLayout) this.findViewById(R.id.srl_all)).finishLoadMore(false);
        // A failure on the first page shows the error state. On later pages the items already shown stay.
        if (this.page == 1) {
            ((MultiStateView) this.findViewById(R.id.msv_all)).setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
    }

    public static final class Launcher {
    }
}
