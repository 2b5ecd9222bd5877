/*
 * Shows a bottom popup with camera, picture and cancel texts. Camera and cancel go to
 * PicSelectClickListener with 0 and 1, and the picture text goes to a ViewClickListener with 25.
 * The dialog holds the caller's list of selected image strings and a picture count for those
 * handlers to use.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.BottomPopupView;

import app.dialog.listener.PicSelectClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.listener.ViewClickListener;

public final class PicSelectDialog extends BottomPopupView {
    /**
     * Starts at 1, and only setPicNum changes it.
     */
    public int picNum = 1;
    public ArrayList<String> selImageList;

    /**
     * The list must not be null. The raw ArrayList parameter is stored as a list of strings
     * without checking its elements. Only the reference is kept, so the caller and this dialog
     * work on the same list.
     */
    public PicSelectDialog(Context context, ArrayList selImageList) {
        super(context);
        Intrinsics.checkNotNullParameter(selImageList, "selImageList");
        this.selImageList = selImageList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_pic_select;
    }

    public final ArrayList<String> getSelImageList() {
        return this.selImageList;
    }

    public final void setSelImageList(ArrayList<String> selImageList) {
        Intrinsics.checkNotNullParameter(selImageList, "<set-?>");
        this.selImageList = selImageList;
    }

    public final int getPicNum() {
        return this.picNum;
    }

    public final void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    @Override
    public final void onCreate() {
        ((TextView) this.findViewById(R.id.tv_dialog_pic_select_camera)).setOnClickListener(new PicSelectClickListener(this, 0));
        ((TextView) this.findViewById(R.id.tv_dialog_pic_select_pic)).setOnClickListener(new ViewClickListener(this, 25));
        ((TextView) this.findViewById(R.id.tv_dialog_pic_select_cancel)).setOnClickListener(new PicSelectClickListener(this, 1));
    }

    public static final int DEFAULT_VALUE = 0;
}
