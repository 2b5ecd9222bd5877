/*
 * Shows a purchase receipt built from the item bean and the quantity passed in the intent. It
 * loads nothing, and the time and total are computed locally.
 */
package com.prirebex.gamebox.ui.activity

import android.os.Bundle
import base.BaseActivity
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.OlgDetailBean
import kotlinx.android.synthetic.main.activity_o_l_g_buy_success.*
import click.BackClickListener
import java.text.SimpleDateFormat

class OLGBuySuccessActivity : BaseActivity() {

    private lateinit var olgDetailBean: OlgDetailBean
    private var buyNum: String = "1"

    override fun getLayoutId(): Int {
        return R.layout.activity_o_l_g_buy_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are read before super.onCreate, so they are already set for anything the
        // base class runs during onCreate, such as initViews.
        olgDetailBean = intent.getSerializableExtra("bean") as OlgDetailBean
        // toString turns the nullable extra into a non-null String.
        buyNum = intent.getStringExtra("num").toString()
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    override fun initViews() {
        tv_title.text = "购买成功"
        tv_olg_buy_success_name.text = olgDetailBean.prize_number + olgDetailBean.prize_title
        tv_olg_buy_success_type.text = olgDetailBean.aid
        tv_olg_buy_success_num.text = buyNum
        // The time shown is the moment the screen is built, not a value taken from the bean.
        tv_olg_buy_success_time.text =
            SimpleDateFormat("yyyy-MM-dd  hh:mm:ss").format(System.currentTimeMillis())
        // For example, once_spend_gold "10" and a buyNum of "3" display a total of 30.
        tv_olg_buy_success_total.text = "合计：" + (olgDetailBean.once_spend_gold.toInt() * buyNum.toInt()) + "金币"
    }

    override fun initListeners() {
        iv_back.setOnClickListener(BackClickListener(this, 13))
    }
}
