/*
 * Payment popup that shows an amount and offers Alipay or WeChat. On creation it asks
 * orderPresenter for the available pay types and keeps the reply in payType. The WeChat button
 * picks one of three endpoints from payType.wx, while Alipay always uses a single endpoint. Both
 * build a JSON body with a fresh order number and post it through Base64Http, with replies routed
 * through presenters built with this dialog. An Alipay order string starts the Alipay SDK flow, an
 * error URL opens a web payment screen, and a message pair with code "-66" leads to the card
 * binding dialog.
 */
package com.prirebex.gamebox.view.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.PayTypeBean
import com.prirebex.gamebox.bean.WxPayBean
import com.prirebex.gamebox.ui.activity.WebUrlPayActivity
import com.prirebex.gamebox.utils.Base64Http
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import app.callback2.PayTypeCallback
import app.callback2.ResultListener
import app.callback2.WxPayCallback
import pay.AliPayHelper
import pay.PayResultListener
import com.lxj.xpopup.XPopup
import app.presenter.AliPayFragment
import app.presenter.PayTypeFragment
import app.presenter.WxPayPresenter
import app.presenter.WxPayResultCallback

import org.json.JSONException
import org.json.JSONObject

import java.util.Random
import app.presenter.StringResultListener
import app.presenter.ResultForwarder

class BuyTypeDialog(
    context: Context, var money: String, var tid: String, var title: String,
    var des: String
) : CenterPopupView(context), ResultListener, WxPayCallback, PayTypeCallback {
    var alipayPresenter = AliPayFragment(this)
    var wxPresenter = WxPayPresenter(this)
    var orderPresenter = PayTypeFragment(this)
    /**
     * Null until onPayTypeLoaded runs; while null, or if wx is anything but "1", "2" or "3", the
     * WeChat button sends nothing.
     */
    var payType: PayTypeBean? = null

    // Order number: current time in milliseconds followed by a four-digit random number
    private fun getOutTradeNo(): String {
        val date = System.currentTimeMillis()
        val random = Random()
        // nextInt(9999) yields 0..9998, the modulo folds that into 0..8999 and adding 1000 gives
        // 1000..9999; e.g. 9500 becomes 500 then 1500, so the suffix always has four digits.
        var rannum = random.nextInt(9999)
        rannum = rannum % 9000 + 1000
        return "" + System.currentTimeMillis() + rannum
    }

    fun payByWechat() {
        // "1" expects a WxPayBean back from the xxpay endpoint, while "2" and "3" post the same
        // body to other endpoints and take a plain string through ResultForwarder.
        if (payType?.wx == "1") {
            val username = AppApplication.username
            // Each tap builds a new order number, so a retry never reuses the previous one.
            val outTradeNo = getOutTradeNo()
            try {
                val json = JSONObject()
                json.put("z", "wx")
                json.put("b", money)
                json.put("c", username)
                json.put("j", AppApplication.appId)
                json.put("x", outTradeNo)
                json.put("k", AppApplication.agent)
                json.put("l", title)
                json.put("y", des)
                json.put("tt", tid)
                Base64Http.postHttpZ(
                    "https://api.example/cdcloudv2/xxpay/wxpay", json.toString(), WxPayBean::class.java,
                    WxPayResultCallback(wxPresenter)
                )
            } catch (e: JSONException) {
                // On a JSON error the request is not sent and the user sees no message.
                e.printStackTrace()
            }
        } else if (payType?.wx == "2") {
            val username = AppApplication.username
            val outTradeNo = getOutTradeNo()
            try {
                val json = JSONObject()
                json.put("z", "wx")
                json.put("b", money)
                json.put("c", username)
                json.put("j", AppApplication.appId)
                json.put("x", outTradeNo)
                json.put("k", AppApplication.agent)
                json.put("l", title)
                json.put("y", des)
                json.put("tt", tid)
                Base64Http.postHttpZ(
                    "https://api.example/cdcloudv2/haibei/pay_xx", json.toString(), String::class.java,
                    ResultForwarder(wxPresenter)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (payType?.wx == "3") {
            val username = AppApplication.username
            val outTradeNo = getOutTradeNo()
            try {
                val json = JSONObject()
                json.put("z", "wx")
                json.put("b", money)
                json.put("c", username)
                json.put("j", AppApplication.appId)
                json.put("x", outTradeNo)
                json.put("k", AppApplication.agent)
                json.put("l", title)
                json.put("y", des)
                json.put("tt", tid)
                Base64Http.postHttpZ(
                    "https://api.example/cdcloudv2/sd/pay_xx", json.toString(), String::class.java,
                    ResultForwarder(wxPresenter)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun payByAlipay() {
        val username = AppApplication.username
        val outTradeNo = getOutTradeNo()
        try {
            val json = JSONObject()
            // Unlike the WeChat bodies this one carries no "j" field; the string reply goes to
            // alipayPresenter.
            json.put("z", "zfb")
            json.put("b", money)
            json.put("c", username)
            json.put("x", outTradeNo)
            json.put("k", AppApplication.agent)
            json.put("l", title)
            json.put("y", des)
            json.put("tt", tid)
            Base64Http.postHttpZ(
                "https://api.example/cdcloudv2/xxpay/alipay", json.toString(), String::class.java,
                StringResultListener(alipayPresenter)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onResultText(str: String) {
        // The popup closes first, then the order string goes to AliPayHelper; the cast requires
        // the dialog to have been built with an AppCompatActivity context.
        dismiss()
        AliPayHelper.pay(
            context as AppCompatActivity, str,
            object : PayResultListener {
                override fun onFailure(s: String) {
                    Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess() {
                    Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onResultPair(msg: String, code: String) {
        // The message is always shown; only code "-66" also replaces this popup with a
        // CardBindingDialog whose navigation bar is black.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        if (code == "-66") {
            dismiss()
            val builder = XPopup.Builder(context)
            builder.popupInfo.navigationBarColor = ContextCompat.getColor(context, R.color.black)
            val popupView: BasePopupView = CardBindingDialog(context, CardBindingCallback())
            builder.asCustom(popupView)
            popupView.show()
        }
    }

    class CardBindingCallback : CardBindingDialog.OnConfirmListener {
        override fun onConfirm() {
        }
    }

    public override fun onCreate() {
        (findViewById<View>(R.id.tv_buy_type_money) as TextView).text =
            "支付金额：" + money + '元'
        (findViewById<View>(R.id.ll_buy_type_zfb) as LinearLayout)
            .setOnClickListener { payByAlipay() }
        (findViewById<View>(R.id.ll_buy_type_wx) as LinearLayout).setOnClickListener { payByWechat() }
        // Pay types are requested only after the listeners are set, so a WeChat tap before the
        // reply arrives finds payType null.
        getData()
    }

    private fun getData() {
        orderPresenter.requestPayTypes()
    }

    override fun onWxPayLoaded(bean: WxPayBean) {
        com.bumptech.glide.f_2.g(context, bean)
        dismiss()
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onPayError(url: String) {
        // Opens the web payment page, finishes the hosting Activity (so the context must be one),
        // then closes the popup.
        WebUrlPayActivity.start(context, url)
        (context as Activity).finish()
        dismiss()
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_type
    }

    override fun onPayTypeLoaded(bean: PayTypeBean?) {
        // The bean may be null, in which case the WeChat button stays inert.
        payType = bean
    }
}
