/*
 * Shows a paged list of the user's coupons, requested from MyCouponPresenter with status 2 for the
 * current pageNo. initData issues the first request. The refresh listener (DelegatingListener kind
 * 0) resets pageNo to 1 and calls loadCoupons again. Results come back through onMyCouponLoaded or
 * onError. couponList is the list the recycler adapter is built with, so it is cleared only when
 * page 1 arrives and appended to otherwise.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;
import app.base.BaseFragment;
import app.callback2.MyCouponCallback;
import app.presenter.MyCouponPresenter;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.MyCouponBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class ExpiredCouponFragment extends BaseFragment implements MyCouponCallback {
    public ArrayList<MyCouponBean.ListDTO> couponList;
    /**
     * A 1-based page number: loadCoupons sends it, and both callbacks treat page 1 as a fresh
     * load.
     */
    public int pageNo;
    public MyCouponPresenter presenter = new MyCouponPresenter(this);

    public ExpiredCouponFragment() {
        ArrayList<MyCouponBean.ListDTO> arrayList = new ArrayList<>();
        this.couponList = arrayList;
        this.pageNo = 1;
    }

    public final void loadCoupons() {
        MyCouponPresenter controller = this.presenter;
        String str = AppApplication.username;
        controller.loadMyCoupons(str, 2, this.pageNo);
    }

    @Override
    public void onError(String msg) {
        // Both the refresh and the load-more indicators are finished as failed, whichever one
        // started the request. Only a failed first page switches the state view to state 1, so an
        // error on a later page keeps the rows already shown.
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
        return R.layout.fragment_my_coupon_expire;
    }

    @Override
    public void initData() {
        loadCoupons();
    }

    @Override
    public void onMyCouponLoaded(MyCouponBean couponBean) {
        // Page 1 replaces the list and sets state 2 when it has no items, state 0 otherwise;
        // setNoMoreData(false) reopens loading more after an earlier load reached the end.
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
        // A pageNo below total_page leaves load-more open, e.g. page 1 of 3; page 3 of 3, or any
        // page when total_page is 0, closes it.
        if (this.pageNo < couponBean.getTotal_page()) {
            View view = this.I;
            ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).finishLoadMore(true);
        } else {
            View view = this.I;
            ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).finishLoadMoreWithNoMoreData();
        }
        // Rows are appended after the footer state is settled, and notifyDataSetChanged redraws
        // the whole list; a null adapter is skipped.
        this.couponList.addAll(couponBean.getList());
        View view = this.I;
        RecyclerView.Adapter adapter = ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_coupon_expire))).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindListeners() {
        View view = this.I;
        ((SmartRefreshLayout) (view == null ? null : view.findViewById(R.id.srl_all))).setOnRefreshListener(new DelegatingListener(this, 0));
        View view1 = this.I;
        ((SmartRefreshLayout) (view1 != null ? view1.findViewById(R.id.srl_all) : null)).setOnLoadMoreListener(new DispatchListener(this, 1));
    }

    @Override
    public void initRecyclerView() {
        View view = this.I;
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_coupon_expire))).setLayoutManager(new LinearLayoutManager(s0()));
        View view1 = this.I;
        ((RecyclerView) (view1 != null ? view1.findViewById(R.id.rv_my_coupon_expire) : null)).setAdapter(new MultiItemAdapter(this.couponList, 29));
    }
}
