/*
 * Shows the user's vouchers one page at a time with pull-to-refresh and load-more. The page field
 * is shared by both directions: loadVoucherPage sends it as pagecode, and the replies compare
 * against it, treating page 1 as a fresh list and any later page as an append. Replies reach
 * onVoucherMyLoaded or onError through the presenter, which is built with this fragment as its
 * callback, and vouchers is the list the adapter draws from.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.callback2.VoucherMyCallback;
import app.core.AppContext;
import http.RequestBuilder;
import app.presenter.VoucherMyListCallBack;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.VoucherMyBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import http.RequestHelper;

public final class VoucherMyFragment extends BaseFragment implements VoucherMyCallback {

    public static final int ZERO_VALUE = 0;
    public app.presenter.VoucherMyFragment presenter = new app.presenter.VoucherMyFragment(this);
    /**
     * Starts at 1, so initData asks for the first page.
     */
    public int page = 1;
    public ArrayList<VoucherMyBean.ListsDTO> vouchers = new ArrayList();

    @Override // base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_voucher_my;
    }

    @Override // base.BaseFragment
    public void initData() {
        loadVoucherPage();
    }

    @Override // callback.VoucherMyCallback
    public void onError(String msg) {
        ((SmartRefreshLayout) this.I.findViewById(R.id.srl_all)).finishRefresh(false);
        ((SmartRefreshLayout) this.I.findViewById(R.id.srl_all)).finishLoadMore(false);
        // Both spinners are ended as failed; only a failure on page 1 switches the whole view to
        // state 1, while a failed later page keeps the rows already shown.
        if (this.page == 1) {
            ((MultiStateView) this.I.findViewById(R.id.msv_all)).setViewState(1);
        }
    }

    @Override // callback.VoucherMyCallback
    public void onVoucherMyLoaded(VoucherMyBean voucherMyBean) {
        // Page 1 discards old rows and resets the no-more-data footer, so load-more works again
        // after a refresh of a list that had been exhausted.
        if (this.page == 1) {
            this.vouchers.clear();
            if (voucherMyBean.getLists().isEmpty()) {
                ((MultiStateView) this.I.findViewById(R.id.msv_all)).setViewState(2);
            } else {
                ((MultiStateView) this.I.findViewById(R.id.msv_all)).setViewState(0);
            }
            ((SmartRefreshLayout) this.I.findViewById(R.id.srl_all)).finishRefresh();
            ((SmartRefreshLayout) this.I.findViewById(R.id.srl_all)).setNoMoreData(false);
        }
        // With total_page 3, pages 1 and 2 end load-more normally and page 3 or beyond marks the
        // footer as having no more data.
        if (this.page >= voucherMyBean.getTotal_page()) {
            ((SmartRefreshLayout) this.I.findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
        } else {
            ((SmartRefreshLayout) this.I.findViewById(R.id.srl_all)).finishLoadMore(true);
        }
        // Rows are appended after the footer is settled; on page 1 the list was emptied above, so
        // it holds only this page.
        this.vouchers.addAll(voucherMyBean.getLists());
        RecyclerView.Adapter adapter = ((RecyclerView) this.I.findViewById(R.id.rv_voucher_my)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override // base.BaseFragment
    public void initRecyclerView() {
        ((RecyclerView) this.I.findViewById(R.id.rv_voucher_my)).setLayoutManager(new LinearLayoutManager(s0()));
        ((RecyclerView) this.I.findViewById(R.id.rv_voucher_my)).setAdapter(new MultiTypeAdapter(this.vouchers, 21));
    }

    @Override // base.BaseFragment
    public void bindListeners() {
        ((SmartRefreshLayout) this.I.findViewById(R.id.srl_all)).setOnRefreshListener(new DispatchListener(this, 11));
        ((SmartRefreshLayout) this.I.findViewById(R.id.srl_all)).setOnLoadMoreListener(new DelegatingListener(this, 8));
    }

    /**
     * Uses the username rather than a user id and sends the current page as pagecode; the call
     * returns before the reply arrives.
     */
    public final void loadVoucherPage() {
        app.presenter.VoucherMyFragment presenter = this.presenter;
        String username = AppApplication.username;
        int page = this.page;
        Context context = AppContext.context;
        RequestBuilder request = RequestHelper.request("/cdcloudv2/mycenter/my_djq", "username", username);
        request.addParam("pagecode", String.valueOf(page));
        request.execute(new VoucherMyListCallBack(presenter));
    }
}
