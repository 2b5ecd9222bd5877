/*
 * Offers a fixed set of five recharge amounts in a three-column grid and takes payment for the
 * selected one. The amounts are built locally in initViews, and only the pay types are requested,
 * in initData. Results arrive through the ResultListener, WxPayCallback and PayTypeCallback
 * overrides. Each of them re-enables the recharge button, and onPayError also closes the screen.
 * Clicks are routed to SuperUClickListener, SuperUPayClickListener and ViewListener instances
 * built from this activity and an integer.
 */
package com.prirebex.gamebox.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.callback2.PayTypeCallback
import app.callback2.ResultListener
import app.callback2.WxPayCallback
import app.listener.SuperUClickListener
import app.listener.SuperUPayClickListener
import pay.PayResultListener
import pay.AliPayHelper
import com.lxj.xpopup.XPopup
import app.presenter.PayTypeFragment
import app.utils.ImageUtils
import com.bumptech.glide.f_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import app.adapter.MultiTypeAdapter
import app.adapter.ViewListener
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.PayTypeBean
import com.prirebex.gamebox.bean.SuperUContentBean
import com.prirebex.gamebox.bean.WxPayBean
import com.prirebex.gamebox.view.dialog.CardBindingDialog
import com.lxj.xpopup.core.BasePopupView
import java.util.Random

class SuperUActivity : BaseActivity(), ResultListener, WxPayCallback, PayTypeCallback {
    val contentList = ArrayList<SuperUContentBean>()
    /**
     * Defaults to "98", the value given to the first entry in initViews, which is the only entry
     * created with true.
     */
    var selectedAmount = "98"
    /**
     * Stays null until onPayTypeLoaded delivers the requested pay types.
     */
    var payType: PayTypeBean? = null
    var extraText: String = ""
    var selectedMoney: String = "0"

    companion object {
    }

    override fun getLayoutId() = R.layout.activity_super_u

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text =""
        findViewById<TextView>(R.id.tv_right).text =""
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_super_u_username).text="${AppApplication.username}"
        ImageUtils.loadGifImage(this, AppApplication.getCurrentUser()?.avatar,findViewById(R.id.iv_super_u_pic),R.mipmap.default_head_boy)
        // contentList is never cleared in this class, so calling initViews a second time would
        // append the five entries again.
        contentList.add(SuperUContentBean("", "98", "", "980", true))
        contentList.add(SuperUContentBean("", "288", "", "2880", false))
        contentList.add(SuperUContentBean("", "499", "", "4990", false))
        contentList.add(SuperUContentBean("", "999", "", "9990", false))
        contentList.add(SuperUContentBean("", "9999", "", "99990", false))
        // With three columns, the five entries lay out as a row of three and a row of two.
        findViewById<RecyclerView>(R.id.rv_super_u_content).layoutManager = GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.rv_super_u_content).adapter = MultiTypeAdapter(contentList, 18)
        (findViewById<RecyclerView>(R.id.rv_super_u_content).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(ViewListener(this, 21))
    }

    override fun initData() {
        // The presenter is not kept in a field here, unlike in the card-buy screen; it is used
        // only to start this one request.
        PayTypeFragment(this).requestPayTypes()
    }



    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(SuperUPayClickListener(this, 0))
        findViewById<TextView>(R.id.tv_right).setOnClickListener(SuperUClickListener(this, 0))
        findViewById<LinearLayout>(R.id.ll_super_u_pay_type_zfb).setOnClickListener(SuperUPayClickListener(this, 1))
        findViewById<LinearLayout>(R.id.ll_super_u_pay_type_wx).setOnClickListener(SuperUClickListener(this, 1))
        findViewById<TextView>(R.id.tv_super_u_recharge).setOnClickListener(SuperUPayClickListener(this, 2))
    }

//pay
    override fun onPayTypeLoaded(data: PayTypeBean) {
        payType = data
    }

    override fun onPayError(url: String) {
        WebUrlPayActivity.start(this, url)
        // Unlike the card-buy screen, this re-enables the button before handing off to
        // WebUrlPayActivity and finishing.
        findViewById<TextView>(R.id.tv_super_u_recharge).isEnabled = true
        finish()
    }

    class SuperUCardBindingListener : CardBindingDialog.OnConfirmListener {
        override fun onConfirm() {
        }
    }


    //wxpay
    override fun onWxPayLoaded(data: WxPayBean) {
        f_2.g(this, data)
        findViewById<TextView>(R.id.tv_super_u_recharge).isEnabled = true
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        findViewById<TextView>(R.id.tv_super_u_recharge).isEnabled = true
    }

    override fun onResultPair(msg: String, code: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        findViewById<TextView>(R.id.tv_super_u_recharge).isEnabled = true
        // Only the exact code "-66" opens CardBindingDialog; every other code just shows the
        // message and re-enables the button.
        if (code == "-66") {
            val builder = XPopup.Builder(this)
            builder.popupInfo.navigationBarColor = Color.BLACK
            val popup: BasePopupView = CardBindingDialog(this, SuperUCardBindingListener())
            builder.asCustom(popup)
            popup.show()
        }
    }

    override fun onResultText(str: String) {
        AliPayHelper.pay(this, str, object : PayResultListener {
            override fun onFailure(msg: String?) {
                Toast.makeText(this@SuperUActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess() {
                Toast.makeText(this@SuperUActivity, "", Toast.LENGTH_SHORT).show()
            }
        })
        // Re-enabled right after AliPayHelper.pay is called, rather than from the listener's
        // onSuccess or onFailure.
        findViewById<TextView>(R.id.tv_super_u_recharge).isEnabled = true
    }

    /**
     * Joins the millisecond timestamp text and a four-digit suffix. For example, a random value of
     * 9500 gives 9500 % 9000 + 1000 = 1500, and 0 gives 1000, so the suffix always falls within
     * 1000..9999.
     */
    fun generateOrderNo(): String {
        val timeStamp = System.currentTimeMillis().toString() // 获取当前时间戳
        val randomInt = Random().nextInt(9999) // 生成0到9998之间的随机整数
        val paddedInt = (randomInt % 9000 + 1000).toString() // 将整数转换为4位数字符串
        return timeStamp + paddedInt
    }

}
