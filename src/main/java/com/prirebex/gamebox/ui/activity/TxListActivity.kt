/*
 * Lists games handed over in the intent. start puts the list under "list" as a Serializable extra.
 * onCreate copies it into gameList, the same list the adapter is built on in initViews.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.TxListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.GameBean
import java.util.ArrayList
import com.gyf.immersionbar.ImmersionBar

class TxListActivity : BaseActivity() {
    var gameList = arrayListOf<GameBean>()

    override fun getLayoutId(): Int = R.layout.activity_tx_list

    override fun initData() { }

    override fun initViews() {
        findViewById<RecyclerView>(R.id.rv_tx_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_tx_list).adapter = TxListAdapter(gameList)
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.iv_back_tx).setOnClickListener { finish() }
    }

    override fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Filled before super.onCreate so the list already holds the games for anything the base
        // class runs there; the cast requires the extra to be an ArrayList of GameBean.
        gameList.addAll(intent.getSerializableExtra("list") as ArrayList<GameBean>)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(context: Context, gameList: ArrayList<GameBean>) {
            val intent = Intent(context, TxListActivity::class.java)
            intent.putExtra("list", gameList)
            context.startActivity(intent)
        }
    }
}
