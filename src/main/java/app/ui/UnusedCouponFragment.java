/*
 * Shows a paged list of the user's coupons fetched from MyCouponPresenter with status 1 for the
 * current pageNo. The first request comes from initData. Pull-to-refresh goes through
 * DelegatingListener kind 1, which resets pageNo to 1 and calls loadCoupons. Responses land in
 * onMyCouponLoaded or onError. The adapter is built with couponList, so page 1 clears it and later
 * pages append to it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameBoxTypedAdapter;
import app.base.BaseFragment;
import app.callback2.MyCouponCallback;
import app.presenter.MyCouponPresenter;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.MyCouponBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class UnusedCouponFragment extends BaseFragment implements MyCouponCallback {
    public ArrayList<MyCouponBean.ListDTO> couponList;
    /**
     * A 1-based page number: loadCoupons sends it, and both callbacks treat 1 as a fresh load.
     */
    public int pageNo;
    public MyCouponPresenter presenter = new MyCouponPresenter(this);

    public UnusedCouponFragment() {
        ArrayList<MyCouponBean.ListDTO> arrayList = new ArrayList<>();
        this.couponList = arrayList;
        this.pageNo = 1;
    }

    public final void loadCoupons() {
        MyCouponPresenter controller = this.presenter;
        String str = AppApplication.username;
        controller.loadMyCoupons(str, 1, this.pageNo);
    }

    @Override
    public void onError(String msg) {
        // Whichever indicator started the request, both refresh and load-more are finished as
        // failed. The state view turns to state 1 only for a failed first page, so rows already
        // loaded stay visible after a later-page error.
        View view = this.I;
        ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).finishRefresh(false);
        View view2 = this.I;
        ((SmartRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.srl_all))).finishLoadMore(false);
        if (this.pageNo == 1) {
            View view3 = this.I;
            ((MultiStateView) (view3 != null ? view3.findViewById(R.id.msv_all) : null)).setViewState(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon_un_use;
    }

    @Override
    public void initData() {
        loadCoupons();
    }

    @Override
    public void onMyCouponLoaded(MyCouponBean couponBean) {
        // The first page resets the list and chooses state 2 for an empty result, state 0
        // otherwise; setNoMoreData(false) reopens load-more that an earlier last page had closed.
        if (this.pageNo == 1) {
            this.couponList.clear();
            if (couponBean.getList().isEmpty()) {
                View view = this.I;
                ((MultiStateView) (view == null ? null : view.findViewById(R.id.msv_all))).setViewState(2);
            } else {
                View view = this.I;
                ((MultiStateView) (view == null ? null : view.findViewById(R.id.msv_all))).setViewState(0);
            }
            View view1 = this.I;
            ((SmartRefreshLayout) (view1 == null ? null : view1.findViewById(R.id.srl_all))).finishRefresh();
            View view2 = this.I;
            ((SmartRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.srl_all))).setNoMoreData(false);
        }
        // Load-more stays open while pageNo is below total_page, e.g. page 2 of 5; at page 5 of 5,
        // or with total_page 0, it is closed.
        if (this.pageNo < couponBean.getTotal_page()) {
            View view = this.I;
            ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).finishLoadMore(true);
        } else {
            View view = this.I;
            ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).finishLoadMoreWithNoMoreData();
        }
        // New rows are appended after the footer is settled, then the whole list is redrawn; a
        // null adapter is skipped.
        this.couponList.addAll(couponBean.getList());
        View view = this.I;
        RecyclerView.Adapter adapter = ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_coupon_un_use))).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindListeners() {
        View view = this.I;
        ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).setOnRefreshListener(new DelegatingListener(this, 1));
        View view1 = this.I;
        ((SmartRefreshLayout) (view1 != null ? view1.findViewById(R.id.srl_all) : null)).setOnLoadMoreListener(new DispatchListener(this, 2));
    }

    @Override
    public void initRecyclerView() {
        View view = this.I;
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_coupon_un_use))).setLayoutManager(new LinearLayoutManager(s0()));
        View view1 = this.I;
        ((RecyclerView) (view1 != null ? view1.findViewById(R.id.rv_my_coupon_un_use) : null)).setAdapter(new GameBoxTypedAdapter(this.couponList, 15));
    }
}
