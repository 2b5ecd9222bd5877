/*
 * Drop-down popup that lists FilterBean entries in a vertical RecyclerView and routes item clicks
 * through a DispatchListener built with this dialog. It tells its owner through
 * onFilterClickListener whenever it closes.
 */
package com.prirebex.gamebox.view.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.GameBoxTypedAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.FilterBean
import com.lxj.xpopup.impl.PartShadowPopupView
import app.ui.DispatchListener

class FilterDialog(
    context: Context, var data: List<FilterBean>,
    var onFilterClickListener: OnFilterClickListener
) :
    PartShadowPopupView(context) {
    public override fun onCreate() {
        (findViewById<View>(R.id.rv_dialog_filter) as RecyclerView).setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        (findViewById<View>(R.id.rv_dialog_filter) as RecyclerView).setAdapter(
            GameBoxTypedAdapter(
                data.toMutableList(),
                7
            )
        )
        ((findViewById<View>(R.id.rv_dialog_filter) as RecyclerView).getAdapter() as BaseQuickAdapter<*, *>).setOnItemClickListener(
            DispatchListener(this, 12))
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_filter
    }

    public override fun onDismiss() {
        // Runs on every dismissal, so the owner hears about each close of the popup.
        onFilterClickListener.onDismiss()
    }

    /**
     * Supplied by the owner; within this class only onDismiss is called.
     */
    interface OnFilterClickListener {
        fun onFilterSelected(index: Int)
        fun onDismiss()
    }

    companion object {
        const val DEFAULT_FILTER = 0
    }
}
