/*
 * Shows a bottom popup listing a game's coupons. onCreate hands data and gameName to a
 * CouponAdapter in a vertical RecyclerView and wires the cancel image to a ClickHandler built from
 * this dialog and 15. Setters replace the fields.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailDiscountBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import app.adapter.CouponAdapter;

import app.listener.ClickHandler;

/*
* 优惠券弹窗
*/
public final class CouponDialog extends BottomPopupView {

    public static final int DEFAULT_FLAG = 0;
    public List<GameDetailDiscountBean> data;
    public String gameName;

    public CouponDialog(Context context, List<GameDetailDiscountBean> data, String gameName) {
        super(context);
        this.data = data;
        this.gameName = gameName;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_coupon;
    }

    /**
     * The adapter gets data and gameName as they stand at this moment, so setData and setGameName
     * take effect only if called first.
     */
    @Override
    public final void onCreate() {
        ((RecyclerView) this.findViewById(R.id.rv_dialog_coupon)).setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerView) this.findViewById(R.id.rv_dialog_coupon)).setAdapter(new CouponAdapter(data, gameName));

        ((ImageView) this.findViewById(R.id.tv_dialog_coupon_cancel)).setOnClickListener(new ClickHandler(this, 15));
    }

    public final List<GameDetailDiscountBean> getData() {
        return this.data;
    }

    /**
     * Replaces only this field; an adapter built earlier keeps the list it was given.
     */
    public final void setData(List<GameDetailDiscountBean> data) {
        this.data = data;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

}
