/*
 * Receives the result of a coupon claim for one row of CouponAdapter. The constructor captures
 * that row's GameDetailDiscountBean. onDiscountMessage marks the bean as claimed, relabels the
 * button, refreshes the list and shows the message as a toast.
 */
package app.adapter;

import android.widget.TextView;
import android.widget.Toast;

import app.callback2.GameDetailDiscountCallback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailDiscountBean;

import java.util.List;

public final class CouponCallbackImpl implements GameDetailDiscountCallback {

    public final CouponAdapter adapter;
    public final BaseViewHolder holder;
    private final GameDetailDiscountBean bean;

    /**
     * List results and errors are both ignored. Only onDiscountMessage changes any state.
     */
    @Override
    public void onDiscountListLoaded(List<? extends GameDetailDiscountBean> list) {
    }

    @Override
    public void showError(String msg) {
    }

    public CouponCallbackImpl(CouponAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        // The holder's layout position must index into the adapter data at construction time, or
        // get throws. The bean is fixed at this point, even if rows shift before the reply
        // arrives.
        this.bean = (GameDetailDiscountBean) adapter.getData().get(holder.getLayoutPosition());
    }

    @Override
    public void onDiscountMessage(String msg) {
        // Setting is_have to 1 makes later taps on this coupon show the already-claimed toast in
        // ItemClickListener2.
        bean.setIs_have(1);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_coupon_get)).setText("已领取");
        adapter.notifyDataSetChanged();
        Toast.makeText(adapter.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
