/*
 * Shows one pool, identified by the "pid" extra, with three tabbed fragments and a progress bar.
 * onCreate builds one fragment for each tab title before super.onCreate. onResume requests the
 * pool details again on every resume, and onOlgDetailLoaded stores the result in olgDetail, fills
 * the header and positions the progress label. PagerAdapter serves mFragments and tabTitles to the
 * pager.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.ClickRouter
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.BaseActivity
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.OlgDetailBean
import app.ui.OlgDetailFragment
import app.ui.OlgDetailNowFragment
import app.ui.OlgRuleFragment
import kotlinx.android.synthetic.main.activity_o_l_g_detail.*
import click.BackClickListener
import app.utils.ImageUtils
import app.callback2.OlgDetailCallback
import http.RequestHelper

class OLGDetailActivity : BaseActivity(), OlgDetailCallback {

    private val presenter = app.presenter.OlgDetailFragment(this)
    /**
     * This is set only in onOlgDetailLoaded. Reading it before the first response arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var olgDetail: OlgDetailBean

    /**
     * The number and order of these titles decide which fragments get built and how many pages the
     * pager shows.
     */
    private val tabTitles = arrayOf("本期参与", "往期揭晓", "开奖规则")
    private val mFragments = ArrayList<Fragment>()
    var poolId = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_o_l_g_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        poolId = intent.getStringExtra("pid").toString()
        // Each index maps to its own fragment. The first tab gets the pool id through its factory,
        // and the second gets it under the bundle key "id".
        for (i in tabTitles.indices) {
            when (i) {
                0 -> mFragments.add(OlgDetailNowFragment.FACTORY.newInstance(poolId))
                1 -> {
                    val fragment = OlgDetailFragment()
                    val bundle = Bundle()
                    bundle.putString("id", poolId)
                    fragment.arguments = bundle
                    mFragments.add(fragment)
                }
                2 -> mFragments.add(OlgRuleFragment())
                else -> mFragments.add(OlgDetailNowFragment.FACTORY.newInstance(poolId))
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // reload the pool details each time the screen is shown
        RequestHelper.request("/cdcloudv2/luck/luck_gold_show", "pool_id", poolId)
            .execute(app.presenter.OlgDetailCallback(presenter))
    }

    override fun initViews() {
        tv_title.text = "详情"
        vp_olg_detail.adapter = PagerAdapter(supportFragmentManager)
        // Setting the limit to the tab count keeps every page alive while the user switches tabs.
        vp_olg_detail.offscreenPageLimit = tabTitles.size
        tl_olg_detail.setViewPager(vp_olg_detail)
    }

    override fun initListeners() {
        iv_back.setOnClickListener(ClickRouter(this, 16))
        tv_olg_detail_buy.setOnClickListener(BackClickListener(this, 14))
    }

    override fun showError(msg: String) {
    }

    override fun onOlgDetailLoaded(olgDetailBean: OlgDetailBean) {
        olgDetail = olgDetailBean
        ImageUtils.loadImageWithSize(this, olgDetailBean.image, iv_olg_detail_img, R.mipmap.default_img)
        tv_olg_detail_name.text = olgDetailBean.prize_number + olgDetailBean.prize_title
        tv_olg_detail_num.text = "商品期号:  " + olgDetailBean.aid
        // rate is treated as a fraction, so 0.37 shows as progress 37.
        pb_olg_detail_progress.progress = (olgDetailBean.rate * 100).toInt()
        // The status reads ended once the user count reaches the capacity; for example, 50 of 50
        // counts as ended.
        if (olgDetailBean.user_count.toInt() >= olgDetailBean.pool_capacity.toInt()) {
            tv_olg_detail_status.text = "已结束"
        } else {
            tv_olg_detail_status.text = "进行中"
        }
        tv_olg_detail_progress.text = olgDetailBean.user_count + "/" + olgDetailBean.pool_capacity
        val lp = tv_olg_detail_progress.layoutParams as LinearLayout.LayoutParams
        // This centres the label over the end of the filled bar and clamps it to the bar's edges.
        // Take a bar 600 wide and a label 100 wide. A rate of 0.5 gives 300 and a margin of 250. A
        // rate of 0.05 gives 30, which is below 50, so the margin is 0. A rate of 0.95 gives 570,
        // which is above 550, so the margin is 500.
        val moveDis = (ll_olg_detail_progress.width * olgDetailBean.rate).toInt()
        if (moveDis < tv_olg_detail_progress.width / 2) {
            lp.leftMargin = 0
        } else if (moveDis > ll_olg_detail_progress.width - tv_olg_detail_progress.width / 2) {
            lp.leftMargin = ll_olg_detail_progress.width - tv_olg_detail_progress.width
        } else {
            lp.leftMargin = moveDis - tv_olg_detail_progress.width / 2
        }
    }

    /**
     * As an inner class it reads the activity's mFragments and tabTitles directly. A null fm
     * throws at the !! operator.
     */
    inner class PagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
         return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
