/*
 * Handles clicks on child views in the rows of RecycleRecordFragment's record list, and that
 * list's load-more event. A click takes the record id at the clicked position from owner.records.
 * Depending on which view was hit, it sends a GET to take the transaction down, opens the modify
 * screen with the id, or sends a redemption request. The responses go to presenter callbacks held
 * by the fragment. Load-more moves the fragment to the next page and asks it to fetch again.
 */
package app.ui;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.AccountRecycleInputModifyActivity;

import java.util.Objects;

import app.core.AppContext;
import http.GetRequest;
import http.RequestBuilder;
import app.presenter.CommonStringCallBack;
import app.presenter.RecycleShFragment;
import app.presenter.TradeDownCallback;
import app.presenter.TradeDownFragment2;
import http.RequestHelper;

public final class AccountRecycleItemListener implements OnItemChildClickListener, OnLoadMoreListener {
    public final RecycleRecordFragment owner;

    public AccountRecycleItemListener(RecycleRecordFragment recycleRecordFragment) { this.owner = recycleRecordFragment; }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        RecycleRecordFragment recycleRecordFragment = owner;
        RecycleRecordFragment.Companion companion = RecycleRecordFragment.Companion;
        // These Kotlin checks throw at once if the fragment or the clicked view is null.
        Intrinsics.checkNotNullParameter(recycleRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.tv_item_account_recycle_record_down) {
            TradeDownFragment2 tradeDownFragment2 = recycleRecordFragment.recyclePresenter;
            String id = recycleRecordFragment.records.get(i).getId();
            Intrinsics.checkNotNullExpressionValue(id, "recycleRecordData[position].id");
            Objects.requireNonNull(tradeDownFragment2);
            Context context = AppContext.context;
            RequestBuilder<GetRequest> requestBuilder = new GetRequest("/cdcloudv2/OfficialTrans/off");
            Objects.requireNonNull(AppApplication.Companion);
            // The request identifies the user by the application-wide userId and the record by
            // transaction_id.
            requestBuilder.addParam("uid", AppApplication.userId);
            requestBuilder.addParam("transaction_id", id);
            // The response goes to the fragment's recyclePresenter through TradeDownCallback.
            requestBuilder.execute(new TradeDownCallback(tradeDownFragment2));
            return;
        }
        if (view.getId() == R.id.tv_item_account_recycle_record_modify) {
            AccountRecycleInputModifyActivity.Companion companion2 = AccountRecycleInputModifyActivity.Companion;
            Context context2 = recycleRecordFragment.s0();
            // Throws if s0 returned null, before any intent is built.
            Intrinsics.checkNotNull(context2);
            String id2 = recycleRecordFragment.records.get(i).getId();
            Intrinsics.checkNotNullExpressionValue(id2, "recycleRecordData[position].id");
            Intent intent = new Intent(context2, AccountRecycleInputModifyActivity.class);
            // The modify activity receives the record id under the extra key "tid".
            intent.putExtra("tid", id2);
            context2.startActivity(intent);
            return;
        }
        if (view.getId() == R.id.tv_item_account_recycle_record_sh) {
            RecycleShFragment recycleShFragment = recycleRecordFragment.actionPresenter;
            Objects.requireNonNull(AppApplication.Companion);
            String uid = AppApplication.userId;
            String id3 = recycleRecordFragment.records.get(i).getId();
            Intrinsics.checkNotNullExpressionValue(id3, "recycleRecordData[position].id");
            Objects.requireNonNull(recycleShFragment);
            Intrinsics.checkNotNullParameter(uid, "uid");
            Context context3 = AppContext.context;
            // The redemption request carries uid and id pairs, and its response goes to the
            // fragment's actionPresenter.
            RequestBuilder<GetRequest> requestBuilder2 = RequestHelper.request("/cdcloudv2/OfficialTrans/redemption", "uid", uid, "id", id3);
            requestBuilder2.execute(new CommonStringCallBack(recycleShFragment));
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        RecycleRecordFragment recycleRecordFragment = owner;
        RecycleRecordFragment.Companion companion = RecycleRecordFragment.Companion;
        Intrinsics.checkNotNullParameter(recycleRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshEvent, "it");
        // pageIndex is incremented before requestRecords, so the fetch asks for the next page.
        recycleRecordFragment.pageIndex++;
        recycleRecordFragment.requestRecords();
    }
}
