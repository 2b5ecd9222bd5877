/*
 * Edits an account listing that is already up for sale. The screen opens with a transaction id,
 * loads that listing through ShopDetailFragment and fills the form from the result. After that,
 * the seller changes game, price, text and pictures the same way as on the new-listing form. The
 * id has to be read from the Intent in onCreate before initData sends it. onShopDetailLoaded then
 * seeds gid, accountId, price and coin, which later edits overwrite, and every change to the
 * shared pics list is followed by notifyDataSetChanged and updatePicViews.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.PicPublishAdapter
import android.content.Context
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
import com.prirebex.gamebox.bean.ShopDetailBean
import app.callback2.ErrorCallback
import app.callback2.ShopDetailCallback
import kotlin.math.floor
import app.listener.AccountSaleClickListener2
import app.listener.AccountSaleModifyClickListener
import app.presenter.AccountSalePresenter
import app.presenter.ShopDetailFragment
import app.emulator.PermissionUtils

class AccountSaleInputModifyActivity : BaseActivity(), ErrorCallback, ShopDetailCallback {
    var price = 0f
    var coin = 0
    /**
     * Created with this activity as its callback. initData asks it for the listing named by tid.
     */
    var shopDetailPresenter = ShopDetailFragment(this)
    var salePresenter = AccountSalePresenter(this)

    @JvmField var pics = arrayListOf<String>()
    var picPaths = arrayListOf<String>()

    var gid = ""
    var accountId = ""

    /**
     * Transaction id taken from the launching Intent. If the extra is absent, it holds the text
     * "null", because toString() is called on a null value.
     */
    var tid = ""

    companion object {
        /**
         * Puts tid under the key that onCreate reads back, so a caller needs only a Context and
         * the id.
         */
        fun start(context: Context, tid: String) {
            val intent = Intent(context, AccountSaleInputModifyActivity::class.java)
            intent.putExtra("tid", tid)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_sale_input_modify
    }

    override fun initData() {
        // Relies on tid having been assigned in onCreate, before super.onCreate runs.
        shopDetailPresenter.loadTransactionDetail(tid)
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "我要卖号"

        findViewById<RecyclerView>(R.id.rv_account_sale_input_modify_select_pic).layoutManager = (GridLayoutManager(this, 3))
        // The adapter is given the pics list itself, with a limit of 9. In-place edits to pics
        // then show after notifyDataSetChanged.
        findViewById<RecyclerView>(R.id.rv_account_sale_input_modify_select_pic).adapter = PicPublishAdapter(this, pics, 9)
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Toggles between the picture grid and the add-picture placeholder
     * iv_account_sale_input_modify_lab, depending on whether pics is empty.
     */
    fun updatePicViews() {
        if (pics.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_account_sale_input_modify_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_account_sale_input_modify_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_account_sale_input_modify_select_pic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_account_sale_input_modify_lab).visibility = View.GONE
        }
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(AccountSaleClickListener2(this, 0))
        findViewById<TextView>(R.id.tv_account_sale_input_modify_game).setOnClickListener(AccountSaleModifyClickListener(this, 0))
        findViewById<TextView>(R.id.tv_account_sale_input_modify_device_type).setOnClickListener(AccountSaleClickListener2(this, 1))
        findViewById<EditText>(R.id.et_account_sale_input_modify_money).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!TextUtils.isEmpty(editable.toString().trim()) && editable.toString().trim().toFloatOrNull() != null) {
                    price = editable.toString().trim().toFloat()
                    // Worked: 120 gives fee 6, money 114, coin 1140; 80 gives fee 4 raised to 5,
                    // money 75, coin 750; 2 becomes 5 and yields 0 coins.
                    if (price < 5f) {
                        price = 5f
                    }

                    // Deduct a 5% fee (at least 5) and convert the rest to coins at 10 per unit
                    var fee = price * 0.05
                    if (fee < 5) {
                        fee = 5.0
                    }
                    var money = price - fee
                    if (money < 0) {
                        money = 0.0
                    }

                    coin = floor(money * 10).toInt()
                    findViewById<TextView>(R.id.tv_account_sale_input_modify_coin).text = "$coin"
                } else {
                    price = 0f
                    coin = 0
                    findViewById<TextView>(R.id.tv_account_sale_input_modify_coin).text = "0"
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<LinearLayout>(R.id.iv_account_sale_input_modify_lab).setOnClickListener(AccountSaleModifyClickListener(this, 1))

        (findViewById<RecyclerView>(R.id.rv_account_sale_input_modify_select_pic).adapter as PicPublishAdapter).actionListener = object : PicPublishAdapter.OnPicActionListener {
            override fun onDeletePic(position: Int) {
                // Removes the picture at the given position and redraws the grid. The placeholder
                // returns when the list becomes empty.
                pics.removeAt(position)

                findViewById<RecyclerView>(R.id.rv_account_sale_input_modify_select_pic).adapter?.notifyDataSetChanged()
                updatePicViews()
            }

            override fun onAddPic(position: Int) {
                // The picker's answer returns through onActivityResult under
                // PermissionUtils.requestCode.
                PermissionUtils.openImagePicker(this@AccountSaleInputModifyActivity, pics, position)
            }
        }

        findViewById<TextView>(R.id.tv_account_sale_input_modify_commit).setOnClickListener(AccountSaleClickListener2(this, 2))
    }

    /**
     * Closes the screen after the toast, whereas showError only shows the toast.
     */
    override fun onError(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If an extra is missing, accountId or gid becomes the text "null", because toString() is
        // called on a null value.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val account = data?.getStringExtra("account")
            accountId = data?.getStringExtra("accountId").toString()
            gid = data?.getStringExtra("gid").toString()
            val gameName = data?.getStringExtra("gameName")

            findViewById<TextView>(R.id.tv_account_sale_input_modify_game).text = gameName
            findViewById<TextView>(R.id.tv_account_sale_input_modify_account).text = account
        }

        // select_result replaces pics wholesale. A null list leaves pics empty, and a null Intent
        // leaves everything unchanged.
        if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                val select = data.getStringArrayListExtra("select_result")
                pics.clear()
                if (select != null) {
                    pics.addAll(select)
                }
                findViewById<RecyclerView>(R.id.rv_account_sale_input_modify_select_pic).adapter?.notifyDataSetChanged()
                updatePicViews()
            }
        }

    }

    /**
     * The order of these lines matters. setText on the money field fires the TextWatcher, which
     * recalculates coin and writes it to the coin view. The next line then overwrites that view
     * with the stored gathering value.
     */
    override fun onShopDetailLoaded(bean: ShopDetailBean) {
        findViewById<TextView>(R.id.tv_account_sale_input_modify_game).text = bean.transaction_info.gamename
        findViewById<TextView>(R.id.tv_account_sale_input_modify_account).text = bean.transaction_info.nickname
        findViewById<EditText>(R.id.et_account_sale_input_modify_server).setText(bean.transaction_info.server)
        findViewById<EditText>(R.id.et_account_sale_input_modify_money).setText(bean.transaction_info.prices)
        findViewById<TextView>(R.id.tv_account_sale_input_modify_coin).text = bean.transaction_info.gathering
        findViewById<EditText>(R.id.et_account_sale_input_modify_title).setText(bean.transaction_info.title)
        findViewById<EditText>(R.id.et_account_sale_input_modify_des).setText(bean.transaction_info.describe)
        findViewById<EditText>(R.id.et_account_sale_input_modify_pwd).setText(bean.transaction_info.secondary_code)

        // Form state is seeded last. If prices does not parse, price keeps the value the
        // TextWatcher just set. A gathering value such as "950.00" becomes 950 via Double and then
        // Int, and an unparseable one keeps the watcher's coin.
        gid = bean.transaction_info.gid
        accountId = bean.transaction_info.xiaohao_id
        price = bean.transaction_info.prices.toFloatOrNull() ?: price
        coin = bean.transaction_info.gathering.toDoubleOrNull()?.toInt() ?: coin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so tid is already set if the base class reaches initData
        // from there.
        tid = intent.getStringExtra("tid").toString()
        super.onCreate(savedInstanceState)
    }
}
