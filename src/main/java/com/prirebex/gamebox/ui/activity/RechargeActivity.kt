/*
 * Lets the user pick or type a top-up amount, shows the platform coins it converts to, and starts
 * a payment. initData asks for the account's platform balance and the available pay types, which
 * arrive through onPlatformMoneyLoaded and onPayTypeLoaded. The amount is kept as text in money,
 * which updateExchangeAmount sets as the field is edited. The payment callbacks onWxPayLoaded,
 * onPayError, onResultText and onResultPair each re-enable the recharge button, and so does
 * showError.
 */
package com.prirebex.gamebox.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListenerDispatcher
import app.adapter.MultiTypeAdapter
import base.BaseActivity
import app.callback2.PlatformMoneyCallback
import app.callback2.PayTypeCallback
import app.callback2.ResultListener
import app.callback2.WxPayCallback
import click.BackClickListener
import app.listener.RechargeClickListener
import app.listener.RechargeFocusListener
import pay.PayResultListener
import pay.AliPayHelper
import com.lxj.xpopup.XPopup
import app.presenter.MoneyFragment
import app.presenter.PayTypeFragment
import com.bumptech.glide.f_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.PayTypeBean
import com.prirebex.gamebox.bean.PlatformMoneyBean
import com.prirebex.gamebox.bean.RechargeNumBean
import com.prirebex.gamebox.bean.WxPayBean
import com.prirebex.gamebox.view.dialog.CardBindingDialog
import com.lxj.xpopup.core.BasePopupView

class RechargeActivity :BaseActivity(),PlatformMoneyCallback,ResultListener,WxPayCallback,PayTypeCallback{
    /**
     * Preset amounts shown in a 3-column grid; initViews adds six, and only the first (10) is
     * marked true.
     */
    var numList = arrayListOf<RechargeNumBean>()
    @JvmField var payType = ""
    @JvmField var money = ""

    @JvmField var payTypeBean: PayTypeBean? = null

    override fun getLayoutId(): Int = R.layout.activity_recharge

    override fun initData() {
        MoneyFragment(this).requestMoney(AppApplication.username)
        PayTypeFragment(this).requestPayTypes()
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = ""
        findViewById<TextView>(R.id.tv_recharge_username).text = "" + AppApplication.username
        // 添加数据
        numList.add(RechargeNumBean(10, true))
        numList.add(RechargeNumBean(100, false))
        numList.add(RechargeNumBean(300, false))
        numList.add(RechargeNumBean(500, false))
        numList.add(RechargeNumBean(1000, false))
        numList.add(RechargeNumBean(2000, false))
        findViewById<RecyclerView>(R.id.rv_recharge_num).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_recharge_num).adapter =
            MultiTypeAdapter(numList, 11)

        findViewById<RecyclerView>(R.id.rv_recharge_num).adapter.apply {
            this as BaseQuickAdapter<*, *>
            setOnItemClickListener(
                ListenerDispatcher(this@RechargeActivity, 17))
        }
        // 100 matches the preselected 10 times the rate of 10 used in updateExchangeAmount.
        findViewById<TextView>(R.id.tv_recharge_exchange_num).text = "可兑换平台币: 100"
        money = ""
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        findViewById<TextView>(R.id.tv_recharge_recharge).isEnabled = true
    }


    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            RechargeClickListener(
                this,
                0
            )
        )

        findViewById<EditText>(R.id.et_recharge_num).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after each edit, so the coin label and money always follow the field's
                // current text.
                updateExchangeAmount(s.toString())
            }
        })
        findViewById<EditText>(R.id.et_recharge_num).onFocusChangeListener =
            RechargeFocusListener(this, 1)
        findViewById<LinearLayout>(R.id.ll_recharge_pay_type_zfb).setOnClickListener(
            RechargeClickListener(
                this,
                1
            )
        )

        findViewById<LinearLayout>(R.id.ll_recharge_pay_type_wx).setOnClickListener(BackClickListener(this,16))

        findViewById<TextView>(R.id.tv_recharge_recharge).setOnClickListener(
            RechargeClickListener(
                this,
                2
            )
        )
    }


    /**
     * Multiplies the typed amount by 10 for the label: "50" shows 500 and sets money to "50",
     * while empty text shows 0 and clears money.
     */
    fun updateExchangeAmount(amount: String) {
        var su = ""
        if (TextUtils.isEmpty(amount)) {
            findViewById<TextView>(R.id.tv_recharge_exchange_num).text = "可兑换平台币: 0"
        } else {
            val exchangeNum = (amount.toInt() * 10)
            findViewById<TextView>(R.id.tv_recharge_exchange_num).text = "可兑换平台币: $exchangeNum"
            su = amount
        }
        money = su
    }



    override fun onPlatformMoneyLoaded(platformMoneyBean: PlatformMoneyBean) {
        findViewById<TextView>(R.id.tv_recharge_platform_money).setText(platformMoneyBean.money)
    }

    override fun onWxPayLoaded(bean: WxPayBean?) {
        // Hands the response, which may be null, to f_2.g, then re-enables the button.
        f_2.g(this, bean)
        findViewById<TextView>(R.id.tv_recharge_recharge).isEnabled = true
    }

    override fun onPayError(url: String) {
        // Opens WebUrlPayActivity with the given URL, then closes this screen.
        WebUrlPayActivity.start(this,url)
        findViewById<TextView>(R.id.tv_recharge_recharge).isEnabled = true
        finish()
    }

    override fun onResultPair(msg: String, code: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        findViewById<TextView>(R.id.tv_recharge_recharge).isEnabled = true
        // Only code "-66" goes on to show CardBindingDialog, whose confirm handler is empty; any
        // other code just shows the toast.
        if (code == "-66"){
            val popupView: BasePopupView = CardBindingDialog(this, object : CardBindingDialog.OnConfirmListener {
                override fun onConfirm() {
                }
            })
            // The builder's popupInfo gets a black navigation bar before asCustom attaches it to
            // the dialog, which is then shown.
            XPopup.Builder(this).apply {
                popupInfo.navigationBarColor = Color.BLACK
            }.asCustom(popupView)
            popupView.show()
        }
    }

    override fun onResultText(msg: String) {
        // msg goes to AliPayHelper.pay as the payment string; success and failure come back
        // through the listener as toasts, while the button is re-enabled as soon as the call
        // returns.
        AliPayHelper.pay(this, msg, object : PayResultListener {
            override fun onFailure(info: String?) {
                Toast.makeText(this@RechargeActivity, info, Toast.LENGTH_SHORT).show()
            }
            override fun onSuccess() {
                Toast.makeText(this@RechargeActivity, "", Toast.LENGTH_SHORT).show()
            }
        })
        findViewById<TextView>(R.id.tv_recharge_recharge).isEnabled = true
    }

    override fun onPayTypeLoaded(payType: PayTypeBean?) {
        // Stored for later use; a null result overwrites any earlier value.
        payTypeBean = payType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object
}
