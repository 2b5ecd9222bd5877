/*
 * One listener class serves many screens. The type given at construction picks which cast of
 * target handles each callback, so target must match the class that branch expects or the cast
 * throws ClassCastException. Load-more callbacks raise the target's page counter before calling
 * its loader, so the loader fetches the next page. Refresh callbacks reload, and first reset page
 * to 1 where the target keeps one. Item clicks and wheel selections use the same two fields with
 * their own expectations.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.FilterBean;
import com.prirebex.gamebox.view.dialog.FilterDialog;
import com.prirebex.gamebox.view.dialog.SexDialog;
import com.prirebex.gamebox.view.dialog.StringSelectDialog;
import com.prirebex.gamebox.view.dialog.VideoCommentDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DispatchListener implements OnLoadMoreListener, OnRefreshListener, OnItemClickListener,
        WheelPicker.OnItemSelectedListener, com.chad.library.adapter.base.listener.OnLoadMoreListener {
    /**
     * Selects the branch in each switch. A value not named in a switch falls to that switch's
     * default target class.
     */
    public final int type;
    public final Object target;

    @Override
    public void onLoadMore(RefreshLayout it) {
        // Example: type 1 with an ExpiredCouponFragment whose pageNo is 1 raises it to 2, then
        // loadCoupons fetches that page. Any type other than 0–4 and 8 reaches the default, which
        // requires a ServerListFragment.
        switch (this.type) {
            case 0:
                ClassificationHallFragment hallFragment = (ClassificationHallFragment) this.target;
                ++hallFragment.pageCode;
                hallFragment.reloadData();
                break;
            case 1:
                ExpiredCouponFragment expiredFragment = (ExpiredCouponFragment) this.target;
                ++expiredFragment.pageNo;
                expiredFragment.loadCoupons();
                break;
            case 2:
                UnusedCouponFragment unusedFragment = (UnusedCouponFragment) this.target;
                ++unusedFragment.pageNo;
                unusedFragment.loadCoupons();
                break;
            case 3:
                MyFlOfficialFragment officialFragment = (MyFlOfficialFragment) this.target;
                ++officialFragment.pageIndex;
                officialFragment.loadNews();
                break;
            case 4:
                MyFlGameFragment gameFragment = (MyFlGameFragment) this.target;
                ++gameFragment.page;
                gameFragment.loadPage();
                break;
            case 8:
                RechargeDetailFragment rechargeFragment = (RechargeDetailFragment) this.target;
                rechargeFragment.pageNumber++;
                rechargeFragment.loadRecords();
                break;
            default:
                ServerListFragment serverFragment = (ServerListFragment) this.target;
                serverFragment.pageNumber++;
                serverFragment.loadServers();
        }

    }

    @Override
    public void onRefresh(RefreshLayout it) {
        // Types 5 and 7 reload without touching a page counter. Types 10 and 11 set page to 1
        // first, so a pull-to-refresh restarts from the first page. Every other type is handed to
        // VideoCommentDialog's static onRefresh.
        switch (this.type) {
            case 5:
                AppointmentFragment appointmentFragment = (AppointmentFragment) this.target;
                appointmentFragment.requestData();
                break;
            case 7:
                RebateRecordFragment recordFragment = (RebateRecordFragment) this.target;
                recordFragment.loadRecords();
                break;
            case 10:
                TradeRecordFragment tradeFragment = (TradeRecordFragment) this.target;
                tradeFragment.page = 1;
                tradeFragment.loadTrades();
                break;
            case 11:
                VoucherMyFragment voucherFragment = (VoucherMyFragment) this.target;
                voucherFragment.page = 1;
                voucherFragment.loadVoucherPage();
                break;
            default:
                VideoCommentDialog.onRefresh((VideoCommentDialog) this.target, it);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter0, View view, int position) {
        // Ignores type; the target must be a FilterDialog.
        FilterDialog dialog = (FilterDialog) this.target;
        // The loop marks only the clicked position as selected and clears every other item. A
        // position outside the list therefore leaves nothing selected.
        int last = dialog.getData().size() - 1;

        // 只选中被点击的筛选项
        for (int index = 0; index <= last; ++index) {
            ((FilterBean) dialog.getData().get(index)).setSelect(index == position);
        }

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_dialog_filter);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // The dialog's filter listener receives the position after the list redraws, and only then
        // is the dialog dismissed.
        dialog.getOnFilterClickListener().onFilterSelected(position);
        dialog.dismiss();
    }

    /**
     * This ignores type; target must be an OlgDetailFragment, and page is incremented before the
     * load.
     */
    @Override
    public final void onLoadMore() {
        OlgDetailFragment pagedFragment = (OlgDetailFragment) this.target;
        pagedFragment.page++;
        pagedFragment.loadOlgDetail();
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int i) {
        // Type 13 stores the wheel index in a SexDialog. Any other type stores it in a
        // StringSelectDialog. The data argument is not used.
        switch (this.type) {
            case 13:
                SexDialog sexDialog = (SexDialog) this.target;
                sexDialog.selectedIndex = i;
                break;
            default:
                StringSelectDialog selectDialog = (StringSelectDialog) this.target;
                selectDialog.selectedIndex = i;
        }

    }

    public DispatchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
