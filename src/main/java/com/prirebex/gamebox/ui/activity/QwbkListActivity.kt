/*
 * Shows a list of entries handed over in the intent and makes no request of its own. start packs
 * the list under "list". onCreate copies it into gameList before super.onCreate, so the adapter
 * built in initViews receives the filled list.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.ClickRouter
import app.adapter.QwbkListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.QwbkBean
import kotlinx.android.synthetic.main.activity_qwbk_list.*
import com.gyf.immersionbar.ImmersionBar

class QwbkListActivity : BaseActivity() {

    val gameList = arrayListOf<QwbkBean.ListDTO>()

    companion object {
        // With a null context the intent is still built, but the safe call skips startActivity.
        fun start(context: Context?, gameList: ArrayList<QwbkBean.ListDTO>) {
            val intent = Intent(context, QwbkListActivity::class.java)
            // onCreate reads this back with getSerializableExtra under the same "list" key.
            intent.putExtra("list", gameList)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qwbk_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is an unchecked cast, and it depends on the extra being put in by start.
        val list = intent.getSerializableExtra("list") as ArrayList<QwbkBean.ListDTO>
        // The entries are copied into gameList, which stays the same list object that the adapter
        // later receives.
        gameList.addAll(list)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun initViews() {
        rv_qwbk_list.layoutManager = LinearLayoutManager(this)
        rv_qwbk_list.adapter = QwbkListAdapter(gameList)
    }

    override fun initListeners() {
        iv_back_qwbk.setOnClickListener(ClickRouter(this, 17))
    }

    /**
     * Sets statusBarDarkFont to false for this screen.
     */
    override fun initStatusBar() {
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(false)
        statusBar.init()
    }
}
