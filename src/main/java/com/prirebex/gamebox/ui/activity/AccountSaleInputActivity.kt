/*
 * Collects the details of an account to put up for sale. The chosen game and account come back
 * from another screen through onActivityResult, and the asking price is turned into a coin amount
 * as it is typed. Up to nine pictures are managed in a three-column grid. The pics list is shared
 * by the grid adapter, the picker result and the delete callback, and each change to it is
 * followed by notifyDataSetChanged and then updatePicViews. The @JvmField annotation makes pics a
 * plain Java field.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.PicPublishAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.prirebex.gamebox.R
import app.callback2.ErrorCallback
import kotlin.math.floor
import app.listener.AccountSaleClickListener
import app.listener.AccountSaleInputClickListener
import app.presenter.AccountSalePresenter
import app.emulator.PermissionUtils

class AccountSaleInputActivity : BaseActivity(), ErrorCallback {
    /**
     * Last parsed asking price, raised to at least 5. It is 0 while the field is empty or not a
     * number.
     */
    var price = 0f
    /**
     * Coins the seller gets for price. The TextWatcher keeps it in step with
     * tv_account_sale_input_coin.
     */
    var coin = 0
    var salePresenter = AccountSalePresenter(this)

    @JvmField var pics = arrayListOf<String>()
    var picPaths = arrayListOf<String>()

    /**
     * These start empty and are filled only from the game-selection result in onActivityResult.
     */
    var gid = ""
    var accountId = ""

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_account_sale_input
    }

    override fun initData() {
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "我要卖号"

        findViewById<RecyclerView>(R.id.rv_account_sale_input_select_pic).layoutManager = (GridLayoutManager(this, 3))
        // The adapter is given the pics list itself, with a limit of 9. Later edits to pics
        // therefore show once notifyDataSetChanged is called.
        findViewById<RecyclerView>(R.id.rv_account_sale_input_select_pic).adapter = PicPublishAdapter(this, pics, 9)
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the picture grid when pics has entries. Otherwise it hides the grid and shows the
     * add-picture placeholder iv_account_sale_input_lab.
     */
    fun updatePicViews() {
        if (pics.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_account_sale_input_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_account_sale_input_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_account_sale_input_select_pic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_account_sale_input_lab).visibility = View.GONE
        }
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(AccountSaleInputClickListener(this, 0))
        findViewById<TextView>(R.id.tv_account_sale_input_game).setOnClickListener(AccountSaleClickListener(this, 0))
        findViewById<TextView>(R.id.tv_account_sale_input_device_type).setOnClickListener(AccountSaleInputClickListener(this, 1))
        findViewById<EditText>(R.id.et_account_sale_input_money).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty, whitespace-only or non-numeric input resets price and coin to 0 and shows "0".
                if (!TextUtils.isEmpty(editable.toString().trim()) && editable.toString().trim().toFloatOrNull() != null) {
                    price = editable.toString().trim().toFloat()
                    // Entries under 5 are raised to 5 before the fee is worked out. The text in
                    // the field is left as typed.
                    if (price < 5f) {
                        price = 5f
                    }

                    // Deduct a 5% fee (at least 5) and convert the rest to coins at 10 per unit
                    var fee = price * 0.05
                    // Worked: 200 gives fee 10, money 190, coin 1900; 50 gives fee 2.5 raised to
                    // 5, money 45, coin 450; 3 becomes 5, fee 5, money 0, coin 0.
                    if (fee < 5) {
                        fee = 5.0
                    }
                    var money = price - fee
                    if (money < 0) {
                        money = 0.0
                    }

                    // floor drops a fraction of a coin. For example, 10.55 gives money 5.55, which
                    // becomes 55.5 and is stored as 55.
                    coin = floor(money * 10).toInt()
                    findViewById<TextView>(R.id.tv_account_sale_input_coin).text = "$coin"
                } else {
                    price = 0f
                    coin = 0
                    findViewById<TextView>(R.id.tv_account_sale_input_coin).text = "0"
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<LinearLayout>(R.id.iv_account_sale_input_lab).setOnClickListener(AccountSaleClickListener(this, 1))

        (findViewById<RecyclerView>(R.id.rv_account_sale_input_select_pic).adapter as PicPublishAdapter).actionListener = object : PicPublishAdapter.OnPicActionListener {
            override fun onDeletePic(position: Int) {
                // Removes the picture at the adapter's position. The grid is then redrawn, and the
                // placeholder comes back if that was the last picture.
                pics.removeAt(position)

                findViewById<RecyclerView>(R.id.rv_account_sale_input_select_pic).adapter?.notifyDataSetChanged()
                updatePicViews()
            }

            override fun onAddPic(position: Int) {
                // Passes pics and the tapped position to the picker. Its answer comes back through
                // onActivityResult under PermissionUtils.requestCode.
                PermissionUtils.openImagePicker(this@AccountSaleInputActivity, pics, position)
            }
        }

        findViewById<TextView>(R.id.tv_account_sale_input_commit).setOnClickListener(AccountSaleInputClickListener(this, 2))
    }

    /**
     * Unlike showError, this closes the screen after showing the toast.
     */
    override fun onError(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If an extra is missing, toString() on the null result stores the text "null" in
        // accountId or gid, while the two text views receive null.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val account = data?.getStringExtra("account")
            accountId = data?.getStringExtra("accountId").toString()
            gid = data?.getStringExtra("gid").toString()
            val gameName = data?.getStringExtra("gameName")

            findViewById<TextView>(R.id.tv_account_sale_input_game).text = gameName
            findViewById<TextView>(R.id.tv_account_sale_input_account).text = account
        }

        // The picker's select_result replaces the whole list rather than adding to it. A null list
        // leaves pics empty, and a null Intent changes nothing.
        if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                val select = data.getStringArrayListExtra("select_result")
                pics.clear()
                if (select != null) {
                    pics.addAll(select)
                }
                findViewById<RecyclerView>(R.id.rv_account_sale_input_select_pic).adapter?.notifyDataSetChanged()
                updatePicViews()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
