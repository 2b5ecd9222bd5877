/*
 * Shows the user's rebate-application list. initViews sets up a vertical RecyclerView over
 * rebateList and turns off load-more. bindListeners attaches pull-to-refresh, and requestRebate
 * sends the current username with a callback wrapped around the presenter. Results return to
 * onRebateApplyLoaded or onError, which both end the refresh and switch the MultiStateView state.
 * A request goes out from l2 and again each time M2 reports the fragment visible.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameBoxTypedAdapter;
import app.callback2.RebateApplyListCallback;
import app.presenter.RebateApplyListCallBack;
import app.presenter.RebateApplyPresenter;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.RebateApplyBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import http.RequestHelper;

/**
 * 申请返利
 */
public final class RebateApplyFragment extends BaseFragment implements RebateApplyListCallback {
    public static final int START_PAGE;
    public RebateApplyPresenter presenter = new RebateApplyPresenter(this);
    /**
     * The adapter is built over this same list object. The list must be cleared and refilled in
     * place, never replaced, for notifyDataSetChanged to show new data.
     */
    public ArrayList<RebateApplyBean> rebateList = new ArrayList<>();

    @Override
    public final void initViews() {
        View root = this.I;
        RecyclerView recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.rv_common_list_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.s0()));
        root = this.I;
        recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.rv_common_list_layout);
        recyclerView.setAdapter(new GameBoxTypedAdapter(rebateList, 18));
        root = this.I;
        SmartRefreshLayout refreshLayout = root == null ? null : (SmartRefreshLayout) root.findViewById(R.id.srl_all);
        // Only pull-to-refresh is offered, because the request sends no page number.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rebate_apply;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindListeners() {
        View root = this.I;
        SmartRefreshLayout refreshLayout = root == null ? null : (SmartRefreshLayout) root.findViewById(R.id.srl_all);
        // Refresh is delegated to a DelegatingListener with type 5.
        refreshLayout.setOnRefreshListener(new DelegatingListener(this, 5));
    }

    public final void requestRebate() {
        RebateApplyPresenter presenter = this.presenter;
        String username = AppApplication.username;
        // Only the username from AppApplication is sent. The result comes back later through the
        // presenter-wrapped callback, so nothing on screen changes here.
        RequestHelper.request("/cdcloudv2/gm/checkFanli", "username", username)
                .execute(new RebateApplyListCallBack(presenter));
    }

    @Override
    public void l2() {
        this.G = true;
        this.requestRebate();
    }

    @Override
    public void M2(boolean isVisibleToUser) {
        super.M2(isVisibleToUser);
        // A hide report does nothing, while every report of becoming visible sends a fresh
        // request.
        if (isVisibleToUser) {
            this.requestRebate();
        }
    }

    @Override
    public void onError(String msg) {
        View root = this.I;
        SmartRefreshLayout refreshLayout = root == null ? null : (SmartRefreshLayout) root.findViewById(R.id.srl_all);
        refreshLayout.finishRefresh();
        root = this.I;
        MultiStateView stateView = root == null ? null : (MultiStateView) root.findViewById(R.id.msv_common);
        // Failure uses the same state 2 as an empty result, so the screen looks the same for an
        // error and an empty list.
        stateView.setViewState(2);
    }

    @Override
    public void onRebateApplyLoaded(List<? extends RebateApplyBean> list) {
        View root;
        MultiStateView stateView;
        // An empty list picks state 2 and any content picks state 0. The refresh is finished in
        // both cases before the list contents are swapped.
        if (list.isEmpty()) {
            root = this.I;
            stateView = root == null ? null : (MultiStateView) root.findViewById(R.id.msv_common);
            stateView.setViewState(2);
        } else {
            root = this.I;
            stateView = root == null ? null : (MultiStateView) root.findViewById(R.id.msv_common);
            stateView.setViewState(0);
        }

        root = this.I;
        SmartRefreshLayout refreshLayout = root == null ? null : (SmartRefreshLayout) root.findViewById(R.id.srl_all);
        refreshLayout.finishRefresh();
        // Clearing before adding makes the list hold exactly the latest response. With an empty
        // response the list ends up empty, which matches the empty state set above.
        this.rebateList.clear();
        this.rebateList.addAll(list);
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
