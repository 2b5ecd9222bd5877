/*
 * Lets the signed-in user spend coins on a voucher for a chosen game. The screen shows the account
 * name and the current coin balance, and it recomputes the coin cost each time the amount field
 * changes. The chosen game returns from another screen through onActivityResult and is kept in
 * gameId, while the exchange button is bound to a separate click handler. When onHeader is called,
 * the fragment shows the message, posts a user-info change event and finishes its activity.
 */
package app.ui

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import app.base.BaseFragment
import app.callback2.HeaderCallback
import app.callback2.PlatformMoneyCallback
import app.listener.ClickHandler
import app.listener.ViewClickListener
import app.presenter.MoneyFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.EventUserInfoChangeMsg
import com.prirebex.gamebox.bean.PlatformMoneyBean
import com.prirebex.gamebox.bean.SearchVoucherGameBean
import kotlinx.android.synthetic.main.fragment_voucher_exchange.*
import java.math.BigInteger

class VoucherExchangeFragment: BaseFragment(), PlatformMoneyCallback, HeaderCallback {

    companion object {

        val defaultState: Int = 0
    }

    /**
     * Stays null until the balance request returns.
     */
    var platformMoney: PlatformMoneyBean? = null
    /**
     * The coin cost as an Int; 0 while the amount field is empty.
     */
    var coinCost = 0
    var gameId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_voucher_exchange
    }

    override fun initData() {
        MoneyFragment(this).requestMoney(AppApplication.username)
    }

    override fun initViews() {
        tv_voucher_exchange_username.text = "账号：" + AppApplication.username
    }

    override fun bindListeners() {
        tv_voucher_exchange_game.setOnClickListener(ViewClickListener(this, 10))
        et_voucher_exchange_num.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_voucher_exchange_coin_pay.text = "需消耗金币：0"
                    coinCost = 0
                } else {
                    // The cost is ten coins per unit entered, so 12 gives 120; BigInteger keeps
                    // long inputs from overflowing.
                    val cost = BigInteger(s.toString()).multiply(BigInteger.TEN)
                    tv_voucher_exchange_coin_pay.text = "需消耗金币：" + cost
                    // The label shows the exact product, but the stored value is clamped to Int
                    // range: 300000000 shows 3000000000 and stores 2147483647.
                    coinCost = cost.min(BigInteger.valueOf(Int.MAX_VALUE.toLong()))
                            .max(BigInteger.valueOf(Int.MIN_VALUE.toLong())).toInt()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        tv_voucher_exchange_exchange.setOnClickListener(ClickHandler(this, 8))
    }

    override fun onPlatformMoneyLoaded(platformMoneyBean: PlatformMoneyBean) {
        this.platformMoney = platformMoneyBean
        tv_voucher_exchange_coin.text = "金币：" + platformMoneyBean.gold
    }

    override fun showError(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onHeader(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        EventBus.getDefault().post(EventUserInfoChangeMsg())
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with an OK result is handled, and the cast throws if the "bean"
        // extra is missing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val voucherGameBean = data?.getSerializableExtra("bean") as SearchVoucherGameBean
            tv_voucher_exchange_game.text = voucherGameBean.gamename
            gameId = voucherGameBean.id
        }
    }
}
