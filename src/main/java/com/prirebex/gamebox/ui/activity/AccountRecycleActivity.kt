/*
 * Shows the current user's account-recycle entries in a list with a header row. initViews binds
 * the RecyclerView to an adapter that holds recycleList itself, so later updates change that list
 * in place and never swap the adapter. initData sends the user id to the server, and the response
 * callback is given the presenter, which was built with this activity as its
 * AccountRecycleCallback. onAccountRecycleLoaded is where a loaded list arrives; it replaces the
 * shared list's contents and redraws.
 */
package com.prirebex.gamebox.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AccountRecycleAdapter
import app.adapter.ClickRouter
import base.BaseActivity
import app.callback2.AccountRecycleCallback
import click.BackClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.AccountRecycleBean
import app.core.AppContext
import app.presenter.AccountRecycleCallBack
import app.presenter.AccountRecycleFragment
import http.RequestHelper

class AccountRecycleActivity:BaseActivity(),AccountRecycleCallback {
    /**
     * Created during construction, before onCreate, with this activity passed as the callback
     * target for loaded data.
     */
    var presenter = AccountRecycleFragment(this)
    /**
     * The adapter keeps this exact list instance, so the list must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    var recycleList = ArrayList<AccountRecycleBean>()

    companion object{
        const val DEFAULT_VALUE = 0
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_account_recycle
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "小号回收"
        findViewById<TextView>(R.id.tv_right).text = "记录"

        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE

        findViewById<RecyclerView>(R.id.rv_account_recycle).layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rv_account_recycle).adapter = AccountRecycleAdapter(recycleList)

        // The header is inflated with a null parent, so any layout params on its root in XML are
        // dropped and the adapter's header container decides its size.
        val view = layoutInflater.inflate(R.layout.head_account_recycle, null)
        (findViewById<RecyclerView>(R.id.rv_account_recycle).adapter as BaseQuickAdapter<*, *>).addHeaderView(view)

    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(ClickRouter(this, 3))
        findViewById<TextView>(R.id.tv_right).setOnClickListener(BackClickListener(this, 1))

    }


    override fun showError(msg: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        val uid = AppApplication.userId
        val context = AppContext.context
        // The uid comes from the application object. AccountRecycleCallBack is the
        // presenter-package class, not the callback2 interface this activity implements.
        RequestHelper.request("/cdcloudv2/OfficialTrans/gamelists", "uid", uid).execute(AccountRecycleCallBack(presenter))
    }

    /**
     * Clearing and refilling keeps the adapter's list reference valid; an empty result clears the
     * list on screen, and notifyDataSetChanged redraws every row, the header included.
     */
    override fun onAccountRecycleLoaded(list: List<AccountRecycleBean>) {
        recycleList.clear()
        recycleList.addAll(list)
        findViewById<RecyclerView>(R.id.rv_account_recycle).adapter?.notifyDataSetChanged()
    }
}
