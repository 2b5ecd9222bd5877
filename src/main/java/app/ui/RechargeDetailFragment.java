/*
 * Shows a paged recharge history list. b2 reads recordType from the arguments, initViews sets up
 * the RecyclerView over records and the header text for that type, and initData starts
 * loadRecords. loadRecords posts the user id, username and page number to one of two URLs chosen
 * by recordType; the reply arrives in onRechargeDetailLoaded or showError, which update records,
 * the MultiStateView and the SmartRefreshLayout. pageNumber decides whether a reply replaces or
 * extends records.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameBoxTypedAdapter;
import app.base.BaseFragment;
import app.callback2.RechargeDetailCallback;
import app.presenter.RechargeDetailCallBack;
import app.presenter.RechargeDetailPresenter;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.RechargeDetailBean;
import com.prirebex.gamebox.utils.Base64Http;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class RechargeDetailFragment extends BaseFragment implements RechargeDetailCallback {
    public static final Companion companion = new Companion();
    /**
     * 1-based page sent as pagecode; a reply for page 1 clears records before adding.
     */
    public int pageNumber = 1;
    /**
     * Taken from the "position" argument; 1 selects the first URL in loadRecords, and 0 selects
     * the first header text in initViews.
     */
    public int recordType;
    /**
     * Changed in place by onRechargeDetailLoaded: cleared on page 1, appended on every page.
     */
    public ArrayList<RechargeDetailBean.ListsDTO> records = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recharge_detail;
    }

    @Override
    public final void b2(Bundle savedInstanceState) {
        super.b2(savedInstanceState);
        Bundle bundle = this.i;
        // A missing "position" key yields 0 from getInt; only a null arguments bundle makes
        // checkNotNull throw.
        Integer position = bundle == null ? null : Integer.valueOf(bundle.getInt("position"));
        Intrinsics.checkNotNull(position);
        this.recordType = position.intValue();
    }

    @Override
    public final void initViews() {
        ((RecyclerView) I.findViewById(R.id.rv_recharge_detail)).setLayoutManager(new LinearLayoutManager(z2()));
        ((RecyclerView) I.findViewById(R.id.rv_recharge_detail)).setAdapter(new GameBoxTypedAdapter(this.records, 20));
        if (this.recordType == 0) {
            ((TextView) I.findViewById(R.id.tv_recharge_detail_pay_way)).setText("支付方式");
        } else {
            ((TextView) I.findViewById(R.id.tv_recharge_detail_pay_way)).setText("充值游戏");
        }
    }

    @Override
    public final void bindListeners() {
        ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).setOnRefreshListener(new DelegatingListener(this, 6));
        ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).setOnLoadMoreListener(new DispatchListener(this, 8));
    }

    @Override
    public final void initData() {
        loadRecords();
    }

    public final void loadRecords() {
        // A new presenter is created on each call and wrapped in RechargeDetailCallBack for this
        // request.
        RechargeDetailPresenter rechargeDetailPresenter = new RechargeDetailPresenter(this);
        int type = this.recordType;
        int page = this.pageNumber;
        String url = type == 1 ? "https://sy.platform.example/cdcloudv2/Pay/gameRecord" : "https://sy.platform.example/cdcloudv2/Pay/ptbRecord";
        // Throws only if AppApplication.Companion is null; the user fields are then read as
        // statics.
        Objects.requireNonNull(AppApplication.Companion);
        try {
            JSONObject params = new JSONObject();
            params.put("d", AppApplication.userId);
            params.put("c", AppApplication.username);
            params.put("pagecode", page);
            // If building the JSON throws, the exception is printed and no request is sent, so
            // neither callback runs and the refresh and load-more indicators stay as they were.
            Base64Http.postHttpCode(url, params.toString(), RechargeDetailBean.class, new RechargeDetailCallBack(rechargeDetailPresenter));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRechargeDetailLoaded(RechargeDetailBean rechargeDetailBean) {
        if (this.pageNumber == 1) {
            this.records.clear();
            // A null bean or null list shows state 2, the same state used for an empty list; a
            // non-empty list shows state 0.
            List<RechargeDetailBean.ListsDTO> lists = rechargeDetailBean == null ? null : rechargeDetailBean.getLists();
            if (lists == null) {
                ((MultiStateView) I.findViewById(R.id.msv_all)).setViewState(2);
            } else {
                boolean isEmpty = rechargeDetailBean != null && (lists = rechargeDetailBean.getLists()) != null && lists.isEmpty();
                if (isEmpty) {
                    ((MultiStateView) I.findViewById(R.id.msv_all)).setViewState(2);
                } else {
                    ((MultiStateView) I.findViewById(R.id.msv_all)).setViewState(0);
                }
            }
            ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishRefresh();
            ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).setNoMoreData(false);
        }
        int page = this.pageNumber;
        Integer total_page = rechargeDetailBean == null ? null : rechargeDetailBean.getTotal_page();
        // A null bean gets through the page-1 block but throws NullPointerException here, before
        // records are appended. Example: page 2 of total_page 3 finishes load-more normally, while
        // page 3 of 3 marks no more data.
        Intrinsics.checkNotNull(total_page);
        if (page < total_page.intValue()) {
            ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
        }
        // Appending comes after the page-1 clear, so page 1 replaces the list and later pages
        // extend it.
        if (rechargeDetailBean.getLists() != null) {
            this.records.addAll(rechargeDetailBean.getLists());
            RecyclerView.Adapter adapter = ((RecyclerView) I.findViewById(R.id.rv_recharge_detail)).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishRefresh(false);
        ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishLoadMore(false);
        // State 1 is shown only when the first page fails; a failed later page keeps the rows
        // already loaded.
        if (this.pageNumber == 1) {
            ((MultiStateView) I.findViewById(R.id.msv_all)).setViewState(1);
        }
    }

    public static final class Companion {
    }
}
