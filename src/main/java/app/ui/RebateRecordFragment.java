/*
 * Shows the user's rebate records. initViews sets up a vertical RecyclerView over recordList and
 * turns off load-more. bindListeners attaches pull-to-refresh, and loadRecords sends the current
 * username with a callback wrapped around the presenter. Results return to onRebateRecordLoaded or
 * onError, which end the refresh and switch the MultiStateView state. A load starts from l2, on
 * each report from M2 that the fragment is visible, and on each pull-to-refresh.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.callback2.RebateRecordListCallback;
import app.presenter.RebateRecordListCallBack;
import app.presenter.RebateRecordPresenter;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.RebateRecordBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import http.RequestHelper;

/**
 * 返利记录
 */
public final class RebateRecordFragment extends BaseFragment implements RebateRecordListCallback {
    public static final int START_PAGE;
    public RebateRecordPresenter presenter = new RebateRecordPresenter(this);
    /**
     * The adapter is built over this list object, so updates must change its contents in place
     * instead of assigning a new list.
     */
    public ArrayList<RebateRecordBean> recordList = new ArrayList<>();

    @Override
    public final void initViews() {
        View root = this.I;
        RecyclerView recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.rv_common_list_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.s0()));
        root = this.I;
        recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.rv_common_list_layout);
        // The list is shared with a MultiTypeAdapter of type 10.
        recyclerView.setAdapter(new MultiTypeAdapter(recordList, 10));
        root = this.I;
        SmartRefreshLayout refreshLayout = root == null ? null : (SmartRefreshLayout) root.findViewById(R.id.srl_all);
        // Load-more is turned off because loadRecords sends no page number and each response
        // replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rebate_record;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindListeners() {
        View root = this.I;
        SmartRefreshLayout refreshLayout = root == null ? null : (SmartRefreshLayout) root.findViewById(R.id.srl_all);
        // A DispatchListener with type 7 calls loadRecords on refresh, so a pull re-runs the same
        // request.
        refreshLayout.setOnRefreshListener(new DispatchListener(this, 7));
    }

    @Override
    public void l2() {
        this.G = true;
        this.loadRecords();
    }

    @Override
    public void M2(boolean isVisibleToUser) {
        super.M2(isVisibleToUser);
        if (isVisibleToUser) {
            this.loadRecords();
        }
    }

    /**
     * Only the username from AppApplication is sent. The view is updated later, when the
     * presenter-wrapped callback reaches onRebateRecordLoaded or onError.
     */
    public final void loadRecords() {
        RebateRecordPresenter presenter = this.presenter;
        String username = AppApplication.username;
        RequestHelper.request("/cdcloudv2/gm/listFanli", "username", username)
                .execute(new RebateRecordListCallBack(presenter));
    }

    @Override
    public void onError(String msg) {
        View root = this.I;
        SmartRefreshLayout refreshLayout = root == null ? null : (SmartRefreshLayout) root.findViewById(R.id.srl_all);
        refreshLayout.finishRefresh();
        root = this.I;
        MultiStateView stateView = root == null ? null : (MultiStateView) root.findViewById(R.id.msv_all);
        // Failure uses the same state 2 as an empty result, so an error and an empty list look
        // alike.
        stateView.setViewState(2);
    }

    @Override
    public void onRebateRecordLoaded(List<? extends RebateRecordBean> list) {
        View root;
        MultiStateView stateView;
        // An empty list picks state 2 and any content picks state 0. The refresh is finished
        // either way before the list is refilled.
        if (list.isEmpty()) {
            root = this.I;
            stateView = root == null ? null : (MultiStateView) root.findViewById(R.id.msv_all);
            stateView.setViewState(2);
        } else {
            root = this.I;
            stateView = root == null ? null : (MultiStateView) root.findViewById(R.id.msv_all);
            stateView.setViewState(0);
        }

        root = this.I;
        SmartRefreshLayout refreshLayout = root == null ? null : (SmartRefreshLayout) root.findViewById(R.id.srl_all);
        refreshLayout.finishRefresh();
        // After clear and addAll, recordList holds exactly the latest response, and the redraw
        // below shows it.
        this.recordList.clear();
        this.recordList.addAll(list);
        root = this.I;
        RecyclerView recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.rv_common_list_layout);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    static {
        START_PAGE = 0;
    }
}
