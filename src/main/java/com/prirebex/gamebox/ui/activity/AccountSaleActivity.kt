/*
 * Lets the user pick a game and then one of their accounts in it, and returns the choice to the
 * calling screen. initData requests the user's game list; onSaleGamesLoaded refills the list the
 * adapter shares and redraws. Item taps go to ViewListener with this activity and a code.
 * accountPresenter was built with this activity as its AccountListCallback, and
 * onAccountListLoaded shows an account picker dialog. Picking an account puts the current gameId
 * and gameName, plus the account's nickname and id, into a RESULT_OK intent and finishes; neither
 * field is assigned in this file.
 */
package com.prirebex.gamebox.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GameBoxTypedAdapter
import app.adapter.ViewListener
import base.BaseActivity
import app.callback2.AccountListCallback
import app.callback2.SaleGameListCallback
import click.BackClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.AccountListBean
import com.prirebex.gamebox.bean.SaleGameListBean
import com.prirebex.gamebox.view.dialog.AccountSelectDialog
import app.core.AppContext
import com.lxj.xpopup.XPopup
import app.presenter.SaleGameAccountPresenter
import app.presenter.SaleGameListFragment
import http.RequestHelper

class AccountSaleActivity:BaseActivity(), SaleGameListCallback, AccountListCallback {

    var presenter = SaleGameListFragment(this)
    /**
     * Backing list held by the adapter itself, so it is refilled in place, never reassigned.
     */
    var saleGames = ArrayList<SaleGameListBean>()

    /**
     * Built with this activity so account lists for a game arrive at onAccountListLoaded.
     */
    var accountPresenter = SaleGameAccountPresenter(this)

    var gameId = ""

    var gameName = ""

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_sale
    }

    override fun initViews() {

        findViewById<TextView>(R.id.tv_title).text = "选择游戏"

        findViewById<RecyclerView>(R.id.rv_account_sale).layoutManager = LinearLayoutManager(this)

        // The adapter gets the shared list and DEFAULT_VALUE as its second argument.
        findViewById<RecyclerView>(R.id.rv_account_sale).adapter = GameBoxTypedAdapter(saleGames, DEFAULT_VALUE)

    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(BackClickListener(this, 2))
        (findViewById<RecyclerView>(R.id.rv_account_sale).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(ViewListener(this, 1))
    }

    override fun showError(msg: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        val uid = AppApplication.userId
        val context = AppContext.context
        // The response is parsed by the presenter-package SaleGameListCallback, not the callback2
        // interface of the same name implemented here.
        RequestHelper.request("/cdcloudv2/transaction/gamelists", "uid", uid).execute(app.presenter.SaleGameListCallback(presenter))
    }

    /**
     * Clear and refill keep the adapter's reference valid; an empty result empties the screen.
     */
    override fun onSaleGamesLoaded(list: List<SaleGameListBean>) {
        saleGames.clear()
        saleGames.addAll(list)
        findViewById<RecyclerView>(R.id.rv_account_sale).adapter?.notifyDataSetChanged()
    }

    override fun onAccountListLoaded(list: List<AccountListBean>) {
        val builder = XPopup.Builder(this)
        val options = builder.popupInfo
        // The popup uses a black navigation bar and closes on an outside touch or the back key.
        options.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        options.isDismissOnTouchOutside = true
        options.isDismissOnBackPressed = true
        // The cast needs the runtime list to really be an ArrayList; any other List type throws
        // ClassCastException here.
        val dialog = AccountSelectDialog(
            this,
            list as ArrayList<AccountListBean>,
            object : AccountSelectDialog.OnAccountSelectListener {
                override fun onAccountSelected(bean: AccountListBean) {
                    val intent = Intent()
                    intent.putExtra("gid", gameId)
                    intent.putExtra("gameName", gameName)
                    intent.putExtra("account", bean.nickname)
                    intent.putExtra("accountId", bean.xiaohao_id)
                    // The result carries gid, gameName, account and accountId, and finish returns
                    // it to the screen that started this one.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        )
        // asCustom attaches the builder's options to the dialog, so it must run before show for
        // them to apply.
        builder.asCustom(dialog)
        dialog.show()
    }

}
