/*
 * Form for offering one game sub-account for recycling. onCreate reads the game id, game username
 * and account id from the launching intent; initData uses the first two to request account
 * details, and onAccountDetailLoaded fills the labels and stores price and displayPrice. The
 * picture grid and the activity share picPaths by reference: deleting a picture removes it from
 * picPaths, and a picker result replaces the whole list, and each change ends in a redraw and
 * refreshPicVisibility, which switches between the grid and the add-picture placeholder. The click
 * listeners get this activity plus an integer code, and they read or act on its public fields.
 */
package com.prirebex.gamebox.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PicPublishAdapter
import base.BaseActivity
import app.callback2.AccountDetailCallback
import app.callback2.TitleCallback
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.AccountDetailBean
import app.listener.AccountRecycleInputClickListener
import app.listener.AccountRecycleInputClickListener2
import app.core.AppContext
import app.presenter.AccountDetailFragment
import app.presenter.AccountRecycleSendPresenter
import app.emulator.PermissionUtils
import http.RequestHelper

class AccountRecycleInputActivity:BaseActivity(),AccountDetailCallback,TitleCallback {

    /**
     * Set only in onAccountDetailLoaded, from bean.price converted with toInt; it stays 0 until
     * the details arrive.
     */
    var price = 0

    /**
     * Always ten times price when set here; for example, a price of 25 gives 250, the same number
     * shown in the receive label.
     */
    var displayPrice = 0

    var detailPresenter = AccountDetailFragment(this)

    var picPresenter = AccountRecycleSendPresenter(this)

    /**
     * Local paths of the chosen pictures, held by the same reference inside PicPublishAdapter, so
     * in-place changes followed by a notify are what the grid shows.
     */
    var picPaths = ArrayList<String>()

    @JvmField var picUrls = ArrayList<String>()

    var gameId = ""

    var gameUsername = ""

    var accountId = ""

    companion object{

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_recycle_input
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "我要回收"
        // Pictures are laid out three per row.
        findViewById<RecyclerView>(R.id.rv_account_recycle_input_select_pic).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_account_recycle_input_select_pic).adapter = PicPublishAdapter(this, picPaths, 9)
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(AccountRecycleInputClickListener(this, 0))

        findViewById<TextView>(R.id.tv_account_recycle_input_device_type).setOnClickListener(AccountRecycleInputClickListener2(this, 0))

        findViewById<LinearLayout>(R.id.iv_account_recycle_input_lab).setOnClickListener(AccountRecycleInputClickListener(this, 1))

        (findViewById<RecyclerView>(R.id.rv_account_recycle_input_select_pic).adapter as PicPublishAdapter).actionListener = object : PicPublishAdapter.OnPicActionListener{
            override fun onDeletePic(position: Int) {
                // position must be a valid index into picPaths, or removeAt throws. After the
                // removal the grid is redrawn and visibility rechecked, so deleting the last
                // picture brings the placeholder back.
                picPaths.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_account_recycle_input_select_pic).adapter?.notifyDataSetChanged()
                refreshPicVisibility()
            }

            override fun onAddPic(position: Int) {
                // The picker is given the current list and the slot tapped; the chosen paths come
                // back through onActivityResult.
                PermissionUtils.openImagePicker(this@AccountRecycleInputActivity, picPaths, position)
            }

        }


        findViewById<TextView>(R.id.tv_account_recycle_input_commit).setOnClickListener(AccountRecycleInputClickListener2(this, 1))
    }



    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun refreshPicVisibility() {
        // With no pictures the grid is hidden and the tappable placeholder is shown; with one or
        // more pictures it is the other way round.
        if (picPaths.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_account_recycle_input_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_account_recycle_input_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_account_recycle_input_select_pic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_account_recycle_input_lab).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for the picker's request code, with RESULT_OK and a non-null intent, is
        // used; a cancelled pick leaves picPaths unchanged.
        if (requestCode == PermissionUtils.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("select_result")
            // The returned list is the full selection, so the old paths are cleared instead of
            // appended to; a missing select_result extra leaves the list empty.
            picPaths.clear()
            if (result != null) {
                picPaths.addAll(result)
            }
            findViewById<RecyclerView>(R.id.rv_account_recycle_input_select_pic).adapter?.notifyDataSetChanged()
            refreshPicVisibility()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra gives null, and Kotlin's toString on a null String? returns the literal
        // text "null", which is then sent in the request.
        gameId = intent.getStringExtra("gid").toString()
        gameUsername = intent.getStringExtra("game_username").toString()
        accountId = intent.getStringExtra("accountId").toString()
        // The extras are read before super.onCreate so the ids are already set before the base
        // class's creation steps run.
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        val context = AppContext.context
        // The fully qualified app.presenter.AccountDetailCallback parses the response for
        // detailPresenter; it is a different type from the imported callback2 interface this
        // activity implements.
        RequestHelper.request("/cdcloudv2/OfficialTrans/xiaohaoInfo", "gid", gameId, "username", gameUsername).execute(app.presenter.AccountDetailCallback(detailPresenter))
    }

    override fun onAccountDetailLoaded(bean: AccountDetailBean) {
       findViewById<TextView>(R.id.tv_account_recycle_input_game).text = bean.gameinfo.gamename

       findViewById<TextView>(R.id.tv_account_recycle_input_account).text = bean.nickname

       findViewById<TextView>(R.id.tv_account_recycle_input_money).text = bean.allsum

       // The amount received is shown as ten times the integer price; for example, price 8 is
       // shown as "80".
       findViewById<TextView>(R.id.tv_account_recycle_input_get).text = (bean.price.toInt() * 10).toString()

        price = bean.price.toInt()

        displayPrice = bean.price.toInt() * 10
    }

    /**
     * Messages from TitleCallback are shown briefly as a toast.
     */
    override fun onTitle(title: String?) {
        Toast.makeText(this, title, Toast.LENGTH_SHORT).show()
    }
}
