/*
 * Shows a centered popup with one entry of a MyLbBean list: its name, time, excerpt and card text.
 * Cancel and copy texts are wired to shared click handlers built with this dialog and the codes 23
 * and 22.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MyLbBean;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ClickHandler;
import app.listener.ViewClickListener;

public final class MyLBDialog extends CenterPopupView {
    public MyLbBean.ListsDTO item;

    /**
     * The item is stored unchecked, but onCreate dereferences it, so a null item fails when the
     * popup is created. setItem, by contrast, refuses null outright.
     */
    public MyLBDialog(Context context, MyLbBean.ListsDTO item) {
        super(context);
        this.item = item;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_my_lb;
    }

    public final MyLbBean.ListsDTO getItem() {
        return this.item;
    }

    public final void setItem(MyLbBean.ListsDTO item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.tv_dialog_my_lb_title)).setText(item.getName());
        ((TextView) findViewById(R.id.tv_dialog_my_lb_time)).setText(item.getTime());
        ((TextView) findViewById(R.id.tv_dialog_my_lb_content)).setText(item.getExcerpt());
        ((TextView) findViewById(R.id.tv_dialog_my_lb_use)).setText(item.getCard_context());
        ((TextView) findViewById(R.id.tv_dialog_my_lb_cancel)).setOnClickListener(new ClickHandler(this, 23));
        ((TextView) findViewById(R.id.tv_dialog_my_lb_copy)).setOnClickListener(new ViewClickListener(this, 22));
    }

    public static final int DEFAULT_VALUE = 0;
}
