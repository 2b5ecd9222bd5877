/*
 * Edit form for an existing recycle listing, found by the transaction id from the launching
 * intent. initData asks ShopDetailFragment to load that transaction. The presenter was built with
 * this activity as its ShopDetailCallback, and onShopDetailLoaded fills every field, including the
 * editable server, title, description and secondary code, and stores the game id, sub-account id
 * and the two amounts. The amounts are parsed from text, and bad input falls back to the current
 * values. onAccountDetailLoaded applies the ten-times price rule instead, filling the same labels.
 * Picture selection works as in the new-listing form: picPaths is shared with the grid adapter,
 * deletes and picker results change it in place, and refreshPicVisibility switches between the
 * grid and the placeholder.
 */
package com.prirebex.gamebox.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PicPublishAdapter
import base.BaseActivity
import app.callback2.AccountDetailCallback
import app.callback2.ShopDetailCallback
import app.callback2.TitleCallback
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.AccountDetailBean
import com.prirebex.gamebox.bean.ShopDetailBean
import app.listener.AccountRecycleInputClickListener3
import app.listener.AccountRecycleInputModifyClickListener
import app.presenter.AccountRecycleSendPresenter
import app.presenter.ShopDetailFragment
import app.emulator.PermissionUtils

class AccountRecycleInputModifyActivity:BaseActivity(), AccountDetailCallback, TitleCallback, ShopDetailCallback {

    /**
     * Integer amount; set from the transaction's prices text or from an account detail price, and
     * 0 until one of them arrives.
     */
    var price = 0

    /**
     * Shown amount; onAccountDetailLoaded sets it to price times ten, while onShopDetailLoaded
     * takes it straight from the gathering text, so the two paths can disagree.
     */
    var displayPrice = 0

    /**
     * Built with this activity; its part in sending pictures is not visible here, and picUrls is
     * not filled in this file.
     */
    var picPresenter = AccountRecycleSendPresenter(this)

    var modifyPresenter = ShopDetailFragment(this)

    /**
     * Shared with PicPublishAdapter by reference, so it must be changed in place and then followed
     * by a notify.
     */
    var picPaths = ArrayList<String>()

    @JvmField var picUrls = ArrayList<String>()

    var gameId = ""

    /**
     * Sub-account id from the loaded transaction; empty until onShopDetailLoaded runs.
     */
    var xiaohaoId = ""

    /**
     * Read from the "tid" extra; a missing extra turns into the literal text "null" through
     * toString on a null String?.
     */
    var transactionId = ""

    companion object{

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_recyle_input_modify
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "我要回收"
        // A three-column picture grid.
        findViewById<RecyclerView>(R.id.rv_account_recycle_input_modify_select_pic).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_account_recycle_input_modify_select_pic).adapter = PicPublishAdapter(this, picPaths, 9)
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(AccountRecycleInputModifyClickListener(this, 0))

        findViewById<TextView>(R.id.tv_account_recycle_input_modify_device_type).setOnClickListener(AccountRecycleInputClickListener3(this, 0))

        findViewById<LinearLayout>(R.id.iv_account_recycle_input_modify_lab).setOnClickListener(AccountRecycleInputModifyClickListener(this, 1))

        (findViewById<RecyclerView>(R.id.rv_account_recycle_input_modify_select_pic).adapter as PicPublishAdapter).actionListener = object : PicPublishAdapter.OnPicActionListener{
            override fun onDeletePic(position: Int) {
                // position must index an existing entry, or removeAt throws; the redraw and the
                // visibility check afterwards restore the placeholder once the list is empty.
                picPaths.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_account_recycle_input_modify_select_pic).adapter?.notifyDataSetChanged()
                refreshPicVisibility()
            }

            override fun onAddPic(position: Int) {
                // The current list and slot go to the picker; its selection comes back in
                // onActivityResult.
                PermissionUtils.openImagePicker(this@AccountRecycleInputModifyActivity, picPaths, position)
            }

        }

        findViewById<TextView>(R.id.tv_account_recycle_input_modify_commit).setOnClickListener(AccountRecycleInputClickListener3(this, 1))

    }



    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun refreshPicVisibility() {
        if (picPaths.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_account_recycle_input_modify_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_account_recycle_input_modify_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_account_recycle_input_modify_select_pic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_account_recycle_input_modify_lab).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the picker's request code with a non-null intent is used; a
        // cancelled pick keeps the current pictures.
        if (requestCode == PermissionUtils.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("select_result")
            // The picker returns the whole selection, so the list is replaced; a null
            // select_result leaves it empty.
            picPaths.clear()
            if (result != null) {
                picPaths.addAll(result)
            }
            findViewById<RecyclerView>(R.id.rv_account_recycle_input_modify_select_pic).adapter?.notifyDataSetChanged()
            refreshPicVisibility()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        transactionId = intent.getStringExtra("tid").toString()
        // transactionId is set before super.onCreate so initData has it.
        super.onCreate(savedInstanceState)
    }


    override fun onAccountDetailLoaded(bean: AccountDetailBean) {
        findViewById<TextView>(R.id.tv_account_recycle_input_modify_game).text = bean.gameinfo.gamename

        findViewById<TextView>(R.id.tv_account_recycle_input_modify_account).text = bean.nickname

        findViewById<TextView>(R.id.tv_account_recycle_input_modify_money).text = bean.allsum

        // Ten times the integer price; for example, 12 is shown as "120".
        findViewById<TextView>(R.id.tv_account_recycle_input_modify_get).text = (bean.price.toInt() * 10).toString()

        price = bean.price.toInt()

        displayPrice = bean.price.toInt() * 10
    }

    override fun onTitle(title: String?) {
        Toast.makeText(this, title, Toast.LENGTH_SHORT).show()
    }

    override fun initData() {
        // Only the transaction id is sent; the form is filled when onShopDetailLoaded receives the
        // result.
        modifyPresenter.loadTransactionDetail(transactionId)
    }

    override fun onShopDetailLoaded(bean: ShopDetailBean) {
       findViewById<TextView>(R.id.tv_account_recycle_input_modify_game).text = bean.transaction_info.gamename

       findViewById<TextView>(R.id.tv_account_recycle_input_modify_account).text = bean.transaction_info.nickname

       // EditText fields use setText so the loaded values stay editable by the user.
       findViewById<EditText>(R.id.et_account_recycle_input_modify_server).setText(bean.transaction_info.server)

       findViewById<TextView>(R.id.tv_account_recycle_input_modify_money).text = bean.transaction_info.prices

       // gathering is shown unchanged here, unlike the price-times-ten value in
       // onAccountDetailLoaded.
       findViewById<TextView>(R.id.tv_account_recycle_input_modify_get).text = bean.transaction_info.gathering

       findViewById<EditText>(R.id.et_account_recycle_input_modify_title).setText(bean.transaction_info.title)

       findViewById<EditText>(R.id.et_account_recycle_input_modify_des).setText(bean.transaction_info.describe)

       findViewById<EditText>(R.id.et_account_recycle_input_modify_pwd).setText(bean.transaction_info.secondary_code)

        // gameId is only filled here, so it stays empty until the transaction has loaded.
        gameId = bean.transaction_info.gid

        xiaohaoId = bean.transaction_info.xiaohao_id

        // prices and gathering are text. Decimal values such as "12.50" are truncated to whole
        // numbers, and empty or unparsable values keep the current value.
        price = bean.transaction_info.prices.toDoubleOrNull()?.toInt() ?: price

        // For example, gathering "120.9" becomes 120, while "" or "abc" keeps the earlier
        // displayPrice, which is 0 on first load.
        displayPrice = bean.transaction_info.gathering.toDoubleOrNull()?.toInt() ?: displayPrice
    }
}
