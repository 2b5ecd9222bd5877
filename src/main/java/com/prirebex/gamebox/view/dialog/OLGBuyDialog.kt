/*
 * Shows a bottom purchase sheet for one draw entry in olgDetailBean. It fills in the price, the
 * remaining codes and a running total from the bean and the quantity text view. A four-column grid
 * offers preset quantities. The grid's selection listener, the buy, add and subtract buttons and a
 * text watcher on the quantity field all receive this dialog so they can drive later updates. The
 * gold balance is requested once on create and arrives through onPlatformMoneyLoaded, while a
 * successful purchase comes back through onName, which opens the success screen and closes the
 * sheet.
 */
package com.prirebex.gamebox.view.dialog

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.NameCallback
import app.callback2.PlatformMoneyCallback
import com.prirebex.gamebox.R
import app.adapter.BuyNumAdapter
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.BuyNumBean
import com.prirebex.gamebox.bean.EventOlgBuySuccessMsg
import com.prirebex.gamebox.bean.OlgDetailBean
import com.prirebex.gamebox.bean.PlatformMoneyBean
import com.prirebex.gamebox.ui.activity.OLGBuySuccessActivity
import com.lxj.xpopup.core.BottomPopupView
import app.dialog.listener.BuyItemSelectListener
import app.dialog.listener.OlgBuyClickListener
import app.dialog.listener.OlgBuyTextWatcher
import app.listener.ViewClickListener
import org.greenrobot.eventbus.EventBus
import app.presenter.MoneyFragment
import app.presenter.OlgBuyFragment
import app.utils.ImageUtils

class OLGBuyDialog(context: Context, var olgDetailBean: OlgDetailBean) :
    BottomPopupView(context), NameCallback, PlatformMoneyCallback {

    var presenter = OlgBuyFragment(this)
    var buyNumList = ArrayList<BuyNumBean>()
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_olg_buy
    }

    var isFirstLoad = true
    override fun onCreate() {
        // Preset quantities shown as grid items; resetSelection clears their isSelected flags.
        buyNumList.add(BuyNumBean("5"))
        buyNumList.add(BuyNumBean("10"))
        buyNumList.add(BuyNumBean("50"))
        buyNumList.add(BuyNumBean("100"))
        //显示信息
        ImageUtils.loadImageWithSize(context, olgDetailBean.image, findViewById<ImageView>(R.id.iv_dialog_olg_buy_pic), R.mipmap.default_img)
        findViewById<TextView>(R.id.tv_dialog_olg_buy_num).text =
            olgDetailBean.once_spend_gold + "金币=1夺宝码"
        // Remaining count is capacity minus bought, e.g. pool_capacity "100" and user_count "37"
        // give 剩余63; both strings must parse as integers or toInt throws.
        findViewById<TextView>(R.id.tv_dialog_olg_buy_re).text =
            "剩余" + (olgDetailBean.pool_capacity.toInt() - olgDetailBean.user_count.toInt()) + "个夺宝码（本期每人限购5个）"
        // Total is once_spend_gold times the current quantity text, e.g. 10 × 5 gives "50金币"; the
        // quantity view must already hold an integer when the layout is inflated, or toInt throws.
        findViewById<TextView>(R.id.tv_dialog_olg_buy_total).text =
            olgDetailBean.once_spend_gold.toInt().times(
                findViewById<TextView>(R.id.tv_dialog_olg_buy_item).text.toString().trim().toInt()
            ).toString() + "金币"

        findViewById<RecyclerView>(R.id.rv_dialog_olg_buy).layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.rv_dialog_olg_buy).adapter = BuyNumAdapter(buyNumList)
        (findViewById<RecyclerView>(R.id.rv_dialog_olg_buy).adapter as BuyNumAdapter).listener =
            BuyItemSelectListener(this)
        findViewById<TextView>(R.id.tv_dialog_buy_buy).setOnClickListener(OlgBuyClickListener(this, 0))
        findViewById<TextView>(R.id.tv_dialog_olg_buy_add).setOnClickListener(ViewClickListener(this, 24))
        findViewById<TextView>(R.id.tv_dialog_olg_buy_sub).setOnClickListener(OlgBuyClickListener(this, 1))
        findViewById<TextView>(R.id.tv_dialog_olg_buy_item)
            .addTextChangedListener(OlgBuyTextWatcher(this))
        // The balance text is filled in later by onPlatformMoneyLoaded, not by this call.
        MoneyFragment(this).requestMoney(AppApplication.username)
    }

    override fun onPlatformMoneyLoaded(platformMoneyBean: PlatformMoneyBean) {
        findViewById<TextView>(R.id.tv_dialog_olg_buy_my_gold).text =
            "我的金币：" + platformMoneyBean.gold + "金币"
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onName(userId: String) {
        //跳转购买成功
        val intent = Intent(context, OLGBuySuccessActivity::class.java)
        intent.putExtra("bean", olgDetailBean)
        // The quantity goes to the success screen as the trimmed text string, not as a parsed
        // number.
        intent.putExtra("num", findViewById<TextView>(R.id.tv_dialog_olg_buy_item).text.toString().trim())
        context.startActivity(intent)
        dismiss()
        Toast.makeText(context, userId, Toast.LENGTH_SHORT).show()
        // Other subscribers learn of the purchase through this event after the sheet has been
        // dismissed.
        EventBus.getDefault().post(EventOlgBuySuccessMsg())
    }

    /**
     * Clears every preset's selected flag and redraws the whole grid, so no preset stays
     * highlighted.
     */
    fun resetSelection() {
        for (buyBean in buyNumList) {
            buyBean.isSelected = false
        }
        (findViewById<RecyclerView>(R.id.rv_dialog_olg_buy).adapter)?.notifyDataSetChanged()
    }
}
