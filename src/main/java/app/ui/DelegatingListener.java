/*
 * Routes callbacks from refresh layouts, a date wheel and a share dialog back to the object passed
 * as owner, casting owner to the type each callback expects. Only onRefresh looks at kind: it
 * picks one of eight fragment types, resets that fragment's page counter where it has one, and
 * starts its load. onItemSelected, onLoadMore and onItemClick each cast owner to one fixed type.
 * An instance must therefore be built with an owner that matches the interface it is registered
 * for, or the cast throws ClassCastException.
 */
package app.ui;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.view.View;

import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;
import com.prirebex.gamebox.view.dialog.ShareBottomDialog;

import app.gif.DateUtils;

import java.io.IOException;
import java.util.Calendar;

// One listener class serving several owners; kind selects the owner type and the callback behaviour.
public final class DelegatingListener implements OnRefreshListener, OnLoadMoreListener, WheelPicker.OnItemSelectedListener, OnItemClickListener {
    /**
     * Fixed at construction and read only by onRefresh, where any value outside 0 to 6 falls
     * through to the ServerListFragment branch.
     */
    public final int kind;
    public final Object owner;

    public DelegatingListener(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onItemSelected(WheelPicker picker, Object data, int position) {
        DateSelectDialog dateSelectDialog = (DateSelectDialog) this.owner;
        // The month wheel entry, e.g. "3月", loses its suffix to become "3", is stored as
        // selectedMonth, and is combined with selectedYear to rebuild the day wheel; a non-numeric
        // year or month makes parseInt throw NumberFormatException.
        dateSelectDialog.selectedMonth = dateSelectDialog.months.get(position).replace("月", "");
        String month = dateSelectDialog.months.get(position).replace("月", "");
        String str = dateSelectDialog.selectedYear;
        int year = Integer.parseInt(str);
        int monthValue = Integer.parseInt(month);
        Calendar calendar = Calendar.getInstance();
        // Fields 5, 1 and 2 are DAY_OF_MONTH, YEAR and MONTH. The day is pinned to 1 first so the
        // current day cannot overflow a shorter month: with day 31 left in place and February
        // chosen, the lenient calendar would roll into March and report 31 days.
        calendar.set(5, 1);
        calendar.set(1, year);
        // MONTH is zero-based, so month "3" sets 2 and getActualMaximum then gives 31; for
        // February it gives 28 or 29 depending on the year.
        calendar.set(2, monthValue - 1);
        int actualMaximum = calendar.getActualMaximum(5);
        // The day list is cleared and refilled with one entry for each day from 1 through the
        // month's last day, each being DateUtils.format(day) followed by "日", and then handed to
        // the day wheel.
        dateSelectDialog.days.clear();
        if (1 <= actualMaximum) {
            int day = 1;
            while (true) {
                dateSelectDialog.days.add(DateUtils.format(day) + "日");
                if (day == actualMaximum) {
                    break;
                } else {
                    day++;
                }
            }
        }
        ((WheelPicker) dateSelectDialog.findViewById(R.id.dialog_date_select_day)).setData(dateSelectDialog.days);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshEvent) {
        // Branches that have a page field set it back to 1 before loading, so the reload fetches
        // the first page; kinds 4 and 5 only call their load method.
        switch (this.kind) {
            case 0:
                ExpiredCouponFragment expiredCouponFragment = (ExpiredCouponFragment) this.owner;
                expiredCouponFragment.pageNo = 1;
                expiredCouponFragment.loadCoupons();
                return;
            case 1:
                UnusedCouponFragment unusedCouponFragment = (UnusedCouponFragment) this.owner;
                unusedCouponFragment.pageNo = 1;
                unusedCouponFragment.loadCoupons();
                return;
            case 2:
                MyFlOfficialFragment myFlOfficialFragment = (MyFlOfficialFragment) this.owner;
                myFlOfficialFragment.pageIndex = 1;
                myFlOfficialFragment.loadNews();
                return;
            case 3:
                MyFlGameFragment myFlGameFragment = (MyFlGameFragment) this.owner;
                myFlGameFragment.page = 1;
                myFlGameFragment.loadPage();
                return;
            case 4:
                NewGameFirstFragment newGameFirstFragment = (NewGameFirstFragment) this.owner;
                newGameFirstFragment.loadFirstLaunch();
                return;
            case 5:
                RebateApplyFragment rebateApplyFragment = (RebateApplyFragment) this.owner;
                rebateApplyFragment.requestRebate();
                return;
            case 6:
                RechargeDetailFragment rechargeDetailFragment = (RechargeDetailFragment) this.owner;
                rechargeDetailFragment.pageNumber = 1;
                rechargeDetailFragment.loadRecords();
                return;
            default:
                ServerListFragment serverListFragment = (ServerListFragment) this.owner;
                serverListFragment.pageNumber = 1;
                serverListFragment.loadServers();
                return;
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        // Ignores kind, so owner must be a VoucherMyFragment; page is advanced before the call, so
        // loadVoucherPage requests the next page.
        VoucherMyFragment voucherMyFragment = (VoucherMyFragment) this.owner;
        voucherMyFragment.page++;
        voucherMyFragment.loadVoucherPage();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores kind, so owner must be a ShareBottomDialog; a fresh ShareParams is filled from
        // the dialog's share bean on every click.
        ShareBottomDialog shareBottomDialog = (ShareBottomDialog) this.owner;
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(shareBottomDialog.getShareBean().getTitle());
        shareParams.setText(shareBottomDialog.getShareBean().getContent());
        shareParams.setShareType(shareBottomDialog.getShareBean().getShareType());
        shareParams.setUrl(shareBottomDialog.getShareBean().getUrl());
        shareParams.setImageUrl(shareBottomDialog.getShareBean().getImageUrl());
        // Position picks the platform: 0 Wechat, 1 WechatMoments, 2 QQ, 3 QZone. Any other
        // position shares nothing, yet the dialog is still dismissed below.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        String str = QZone.Name;
                        shareBottomDialog.shareTo(str, shareParams);
                    }
                } else {
                    String str2 = QQ.Name;
                    shareBottomDialog.shareTo(str2, shareParams);
                }
            } else {
                String str3 = WechatMoments.Name;
                shareBottomDialog.shareTo(str3, shareParams);
            }
        } else {
            String str4 = Wechat.Name;
            shareBottomDialog.shareTo(str4, shareParams);
        }
        shareBottomDialog.dismiss();
    }
}
