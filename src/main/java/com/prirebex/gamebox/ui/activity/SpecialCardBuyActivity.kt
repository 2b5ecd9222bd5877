/*
 * Shows the signed-in user's avatar and names, lists buyable cards fetched from the server, and
 * starts payment for the chosen card. initData starts the card-list and pay-type requests through
 * presenters that were given this activity, which implements the callback interfaces overridden
 * below. onSpecialCardListLoaded refills cardList, the list the RecyclerView adapter was built on,
 * and copies days and price from the preselected first card; onPayTypeLoaded stores payType.
 * Payment outcomes come back through onResultText, onWxPayLoaded, onPayError, showError and
 * onResultPair. All of these except onPayError set the pay button enabled again. Clicks go to
 * listener objects built from this activity and an integer.
 */
package com.prirebex.gamebox.ui.activity

import android.graphics.Color
import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.callback2.PayTypeCallback
import app.callback2.ResultListener
import app.callback2.SpecialCardListCallback
import app.callback2.WxPayCallback
import app.core.AppContext
import http.GetRequest
import listeners.SpecialCardBuyClickListener
import pay.PayResultListener
import pay.AliPayHelper
import com.lxj.xpopup.XPopup
import app.presenter.AliPayFragment
import app.presenter.PayTypeFragment
import app.presenter.SpecialCardFragment
import app.presenter.SpecialCardListCallBack
import app.presenter.WxPayPresenter
import com.gyf.immersionbar.ImmersionBar
import app.utils.ImageUtils
import com.bumptech.glide.f_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import app.adapter.ClickRouter
import app.adapter.MultiTypeAdapter
import app.adapter.ViewListener
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.PayTypeBean
import com.prirebex.gamebox.bean.SpecialCardListBean
import com.prirebex.gamebox.bean.WxPayBean
import com.prirebex.gamebox.view.dialog.CardBindingDialog
import com.lxj.xpopup.core.BasePopupView

class SpecialCardBuyActivity: BaseActivity(), SpecialCardListCallback,ResultListener, WxPayCallback, PayTypeCallback {
    val cardListPresenter = SpecialCardFragment(this)
    /**
     * The adapter holds this same list object, so it must be changed in place with clear and
     * addAll followed by notifyDataSetChanged, never reassigned.
     */
    val cardList = ArrayList<SpecialCardListBean.CDTO>()
    /**
     * Stays null until onPayTypeLoaded runs, so any reader must handle the pay-type request not
     * having returned yet.
     */
    var payType: PayTypeBean? = null
    val userInfoPresenter = PayTypeFragment(this)
    val payPresenter = AliPayFragment(this)
    val wxPayPresenter = WxPayPresenter(this)
    var emptyText = ""
    /**
     * price and days copy the first card's values in onSpecialCardListLoaded; an empty response
     * leaves them as they were, which is "" on the first load.
     */
    var price = ""
    var days=""

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun getLayoutId() = R.layout.activity_special_card_buy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title_special_card_buy).setText("")
        ImageUtils.loadGifImage(this,AppApplication.getCurrentUser()?.avatar,findViewById(R.id.iv_special_card_buy_pic),R.mipmap.default_head_boy)
        findViewById<TextView>(R.id.tv_special_card_buy_nickname).setText(AppApplication.getCurrentUser()?.nicename)
        findViewById<TextView>(R.id.tv_special_card_buy_username).setText("${AppApplication.username}")
        findViewById<RecyclerView>(R.id.rv_special_card_buy).layoutManager = LinearLayoutManager(this)
        // Bound while cardList is still empty; rows appear only after onSpecialCardListLoaded
        // fills the list and notifies the adapter.
        findViewById<RecyclerView>(R.id.rv_special_card_buy).adapter = MultiTypeAdapter(cardList, 17)
        // The Alipay row starts selected, so it is the default choice before any click.
        findViewById<TextView>(R.id.tv_special_card_buy_zfb).isSelected = true
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back_special_card_buy).setOnClickListener(SpecialCardBuyClickListener(this, 0))
        findViewById<LinearLayout>(R.id.ll_special_card_buy_zfb).setOnClickListener(ClickRouter(this, 26))
        findViewById<LinearLayout>(R.id.ll_special_card_buy_wx).setOnClickListener(SpecialCardBuyClickListener(this, 1))
        (findViewById<RecyclerView>(R.id.rv_special_card_buy).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(ViewListener(this, 20))
        findViewById<TextView>(R.id.tv_special_card_buy_pay).setOnClickListener(SpecialCardBuyClickListener(this, 2))
    }

    override fun initData() {
        val context: Context = AppContext.context
        // The card list and the pay types are requested independently, so their callbacks may
        // arrive in either order.
        GetRequest("/cdcloudv2/moneysavingcard/get_shq_card").execute(SpecialCardListCallBack(cardListPresenter))
        userInfoPresenter.requestPayTypes()
    }

    override fun onSpecialCardListLoaded(specialCardListBean: SpecialCardListBean) {
        cardList.clear()
        // The first card is marked selected and its days and price are copied, so a purchase works
        // without a click; for example, a response [A, B] leaves A selected and price equal to
        // A.price.
        if (specialCardListBean.c.isNotEmpty()){
            specialCardListBean.c[0].isSelect = true
            days = specialCardListBean.c[0].days
            price = specialCardListBean.c[0].price
        }
        cardList.addAll(specialCardListBean.c)
        findViewById<RecyclerView>(R.id.rv_special_card_buy).adapter?.notifyDataSetChanged()
    }

// pay
    override fun onPayTypeLoaded(data: PayTypeBean) {
        payType = data
    }

    override fun onPayError(url: String) {
        // Hands the url to WebUrlPayActivity and closes this screen; unlike the other result
        // callbacks, it does not re-enable the pay button.
        WebUrlPayActivity.start(this,url)
        finish()
    }

    class SpecialCardBindingListener : CardBindingDialog.OnConfirmListener {
        override fun onConfirm() {
        }
    }

    //wxpay
    override fun onWxPayLoaded(data: WxPayBean) {
        f_2.g(this, data)
        // Re-enabled after the data has been passed to f_2.g, so another attempt is possible.
        findViewById<TextView>(R.id.tv_special_card_buy_pay).isEnabled = true
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        findViewById<TextView>(R.id.tv_special_card_buy_pay).isEnabled = true
    }

    override fun onResultPair(msg: String, code: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        findViewById<TextView>(R.id.tv_special_card_buy_pay).isEnabled = true
        // Every message is shown as a toast and the button is re-enabled. Only the exact code
        // "-66" also opens a CardBindingDialog, after a black navigation bar is set on the XPopup
        // builder.
        if (code == "-66") {
            val builder = XPopup.Builder(this)
            builder.popupInfo.navigationBarColor = Color.BLACK
            val popup: BasePopupView = CardBindingDialog(this, SpecialCardBindingListener())
            builder.asCustom(popup)
            popup.show()
        }
    }

    override fun onResultText(str: String) {
        AliPayHelper.pay(this, str, object : PayResultListener {
            override fun onFailure(msg: String?) {
                Toast.makeText(this@SpecialCardBuyActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess() {
                Toast.makeText(this@SpecialCardBuyActivity, "", Toast.LENGTH_SHORT).show()
            }
        })
        // Re-enabled straight after AliPayHelper.pay is called, rather than from onSuccess or
        // onFailure.
        findViewById<TextView>(R.id.tv_special_card_buy_pay).isEnabled = true
    }

    override fun initStatusBar() {
        val statusBar = ImmersionBar.with(this)
        // false asks ImmersionBar for light status-bar text; the settings apply only once init()
        // is called.
        statusBar.statusBarDarkFont(false)
        statusBar.init()
    }


}
