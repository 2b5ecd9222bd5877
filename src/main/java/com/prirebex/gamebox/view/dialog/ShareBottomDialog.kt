/*
 * Bottom sheet that lists four share targets in a grid and forwards item taps to a delegating
 * listener tied to this dialog. The chosen target and its ShareParams reach shareTo, which runs
 * ShareImageRunnable on a new thread. shareCompleteListener stays null until a caller sets it.
 */
package com.prirebex.gamebox.view.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.share.android.api.ShareParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import app.adapter.GameBoxTypedAdapter
import com.prirebex.gamebox.bean.ShareBean
import com.lxj.xpopup.core.BottomPopupView
import app.dialog.listener.ShareImageRunnable
import app.listener.ViewClickListener
import app.ui.DelegatingListener

class ShareBottomDialog(context: Context, var shareBean: ShareBean) :
    BottomPopupView(context) {
    @JvmField var shareCompleteListener: ShareCompleteListener? = null

    interface ShareCompleteListener {
        fun onShareComplete();
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_bottom
    }

    override fun onCreate() {
        findViewById<RecyclerView>(R.id.rv_dialog_share_share).layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.rv_dialog_share_share).adapter =
            GameBoxTypedAdapter(
                mutableListOf("微信", "微信朋友圈", "QQ", "QQ空间"),
                23
            )
        (findViewById<RecyclerView>(R.id.rv_dialog_share_share).adapter as BaseQuickAdapter<*, *>)
            .setOnItemClickListener(DelegatingListener(this, 10))
        findViewById<TextView>(R.id.tv_dialog_share_cancel).setOnClickListener(ViewClickListener(this, 28))
    }

    fun shareTo(shareTo: String, params: ShareParams) {

        val shareImageRunnable = ShareImageRunnable(params, this, shareTo)
        // A fresh thread is started on each call, so repeated calls run their shares in parallel.
        Thread(shareImageRunnable).start()

    }

    fun setonShareCompleteListener(onShareCompleteListener: ShareCompleteListener) {
        shareCompleteListener = onShareCompleteListener
    }
}
