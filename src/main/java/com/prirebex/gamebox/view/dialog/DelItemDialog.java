/*
 * Shows a partial-shadow popup with one delete view, which onCreate wires to a ClickHandler built
 * from this dialog and 17. OnItemDelListener is kept from the constructor or setter, and its
 * single onItemDel method takes no arguments.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import app.listener.ClickHandler;

/*
删除item
*
*/
public final class DelItemDialog  extends PartShadowPopupView{

    public static final int DEFAULT_FLAG = 0;
    public OnItemDelListener onItemDelListener;

    public DelItemDialog(Context context, OnItemDelListener onItemDelListener) {
        super(context);
        this.onItemDelListener = onItemDelListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_item_del;
    }

    /**
     * onCreate runs after the layout from getImplLayoutId is inflated, so tv_item_del can be found
     * here.
     */
    @Override
    public final void onCreate() {
        ((TextView) this.findViewById(R.id.tv_item_del)).setOnClickListener(new ClickHandler(this, 17));
    }

    public final OnItemDelListener getOnItemDelListener() {
        return this.onItemDelListener;
    }

    public final void setOnItemDelListener(OnItemDelListener listener) {
        this.onItemDelListener = listener;
    }

    /**
     * Having one method, the interface can be supplied as a lambda.
     */
    public interface OnItemDelListener {
        void onItemDel();
    }
}
