/*
 * Paged list of voucher exchange records for the signed-in user. loadVouchers sends the username
 * and current page through a handler that wraps the presenter, and the presenter was built with
 * this activity; results come back to onVoucherHistoryLoaded or onError. Page 1 replaces the list
 * and sets the empty or content state, and later pages append. Both callbacks close the refresh
 * layout's indicators, and the total page count decides whether load more stays available.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.VoucherHistoryBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import http.RequestBuilder;

import java.util.ArrayList;

import app.adapter.ListenerDispatcher;
import app.adapter.ViewListener;
import app.adapter.VoucherHistoryAdapter;

import app.presenter.VoucherHistoryFragment;
import app.presenter.VoucherHistoryResponseHandler;

import app.callback2.VoucherHistoryCallback;

import app.listener.ViewClickListener;

import base.BaseActivity;
import http.RequestHelper;

public final class VoucherHistoryActivity extends BaseActivity implements VoucherHistoryCallback {
    public VoucherHistoryFragment presenter = new VoucherHistoryFragment(this);
    /**
     * The page number is sent as pagecode, and onVoucherHistoryLoaded treats page 1 as a fresh
     * load. This class only reads it. The refresh and load-more listeners are handed this
     * activity.
     */
    public int page = 1;
    /**
     * Backing list for the history adapter. It is changed in place and the adapter is then
     * notified.
     */
    public ArrayList<VoucherHistoryBean.ListsDTO> vouchers = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_voucher_history;
    }

    @Override
    public final void initData() {
        loadVouchers();
    }

    @Override
    public final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("兑换记录");
        ((RecyclerView) findViewById(R.id.rv_voucher_history)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.rv_voucher_history)).setAdapter(new VoucherHistoryAdapter(vouchers));
    }

    @Override
    public final void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ViewClickListener(this, 3));
        ((SmartRefreshLayout) findViewById(R.id.srl_voucher_history)).setOnRefreshListener(new ViewListener(this, 23));
        ((SmartRefreshLayout) findViewById(R.id.srl_voucher_history)).setOnLoadMoreListener(new ListenerDispatcher(this, 20));
    }

    public final void loadVouchers() {
        VoucherHistoryFragment presenter = this.presenter;
        String username = AppApplication.username;
        int page = this.page;
        // The request carries username and pagecode. With page 2, pagecode is the string "2".
        RequestBuilder request = RequestHelper.request("/cdcloudv2/pay/djq_remain", "username", username);
        request.addParam("pagecode", String.valueOf(page));
        request.execute(new VoucherHistoryResponseHandler(presenter));
    }

    @Override
    public final void onVoucherHistoryLoaded(final VoucherHistoryBean response) {
        // A first page clears old rows before adding. It also resets the no-more-data flag left by
        // an earlier last page and stops the pull-to-refresh spinner.
        if (page == 1) {
            vouchers.clear();
            if (response.getLists().isEmpty()) {
                ((MultiStateView) findViewById(R.id.msv_voucher_history)).setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                ((MultiStateView) findViewById(R.id.msv_voucher_history)).setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
            ((SmartRefreshLayout) findViewById(R.id.srl_voucher_history)).finishRefresh();
            ((SmartRefreshLayout) findViewById(R.id.srl_voucher_history)).setNoMoreData(false);
        }
        // With total_page 3, pages 1 and 2 end load more normally and page 3 marks no more data. A
        // total of 0 or 1 marks no more data already on page 1.
        if (page < response.getTotal_page()) {
            ((SmartRefreshLayout) findViewById(R.id.srl_voucher_history)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) findViewById(R.id.srl_voucher_history)).finishLoadMoreWithNoMoreData();
        }
        // Rows are appended after any clear above, so page 1 replaces the list and later pages
        // extend it.
        vouchers.addAll(response.getLists());
        // The adapter is attached in initViews. The check skips the notify if it is not yet set.
        if (((RecyclerView) findViewById(R.id.rv_voucher_history)).getAdapter() != null) {
            ((RecyclerView) findViewById(R.id.rv_voucher_history)).getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * On failure only the spinners stop. The list, page and view state stay as they were.
     */
    @Override
    public final void onError(final String msg) {
        ((SmartRefreshLayout) findViewById(R.id.srl_voucher_history)).finishRefresh();
        ((SmartRefreshLayout) findViewById(R.id.srl_voucher_history)).finishLoadMore(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
