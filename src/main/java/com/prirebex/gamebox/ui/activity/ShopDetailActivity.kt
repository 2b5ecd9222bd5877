/*
 * Shows one trade listing. A header holds a picture banner, the game name, title, description,
 * prices and account text, and it sits above a two-column grid of other listings for the same
 * game. onCreate reads tid, gid and either isMy or isSell from the intent before the base class
 * runs. initData asks commandPresenter for the listing and sends a GET for related listings whose
 * handler wraps detailPresenter. onShopDetailLoaded fills the header and chooses the bottom bar:
 * owner controls based on listing status, or a buy button whose text follows sellFlag. onNotice
 * shows a message and reloads the listing, so the screen reflects the action just taken.
 */
package com.prirebex.gamebox.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.ShopCommandBean
import com.prirebex.gamebox.bean.ShopDetailBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import kotlin.jvm.internal.Ref

import app.adapter.GameBoxTypedAdapter
import app.callback2.NoticeCallback
import app.callback2.ShopCommandListCallback
import app.callback2.ShopDetailCallback
import app.emulator.CounterIndicator
import app.listener.ShopDetailBannerListener
import app.listener.ShopDetailClickListener
import app.listener.ShopDetailClickListener2
import app.presenter.ShopCommandCallback
import app.presenter.ShopCommandFragment
import app.presenter.ShopDetailFragment
import app.presenter.TradeDownFragment
import app.utils.ImageUtils

import http.GetRequest

import base.BaseActivity

class ShopDetailActivity : BaseActivity(), ShopDetailCallback,ShopCommandListCallback,NoticeCallback {
    companion object {
        /**
         * Puts tid, gid and isSell in the intent but never isMy. Screens opened this way therefore
         * take the sellFlag path in onCreate, and isMine stays false.
         */
        fun start(context: Context, tid: String? ,gid:String ,isSell:String) {
            val intent = Intent(context, ShopDetailActivity::class.java)
            intent.putExtra("tid", tid)
            intent.putExtra("gid", gid)
            intent.putExtra("isSell", isSell)
            context.startActivity(intent)
        }
    }

    //    是否是我的
    var isMine = false

    /**
     * Null until onShopDetailLoaded stores the loaded bean.
     */
    var detail: ShopDetailBean? = null
    /**
     * Assigned in initViews and read in onShopDetailLoaded. Reading it before initViews runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var headView: View

    /**
     * Going by the types, detailPresenter is a ShopCommandFragment that feeds the related-listings
     * request, and commandPresenter is a ShopDetailFragment that loads the listing itself.
     */
    var detailPresenter = ShopCommandFragment(this)
    var commandPresenter = ShopDetailFragment(this)
    var collectPresenter = TradeDownFragment(this)

    /**
     * Taken from the tid extra and used for every load and reload of the listing.
     */
    var transactionId = ""
    /**
     * Set from the loaded listing's gameinfo.id, unlike gameId, which comes from the intent.
     */
    var currentGameId = ""

    var gameId = ""
    /**
     * Only set when the isMy extra is absent. "0" gives the buy texts, and any other value gives
     * the sold texts.
     */
    var sellFlag = "0"// 默认是上架

    /**
     * Backs the related-listings grid. picUrls backs the header banner.
     */
    var commandList = java.util.ArrayList<ShopCommandBean>()
    var picUrls = java.util.ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_detail
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "商品详情"
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.icon_detail_collection_selector)

        // The grid has two columns and is built on commandList.
        findViewById<RecyclerView>(R.id.rv_shop_detail).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_shop_detail).adapter = GameBoxTypedAdapter(commandList, 24)

        // Inflated with no parent and added as the adapter's header, so it scrolls with the grid.
        // The banner is found through headView.
        headView = layoutInflater.inflate(R.layout.head_shop_detail, null);
        (findViewById<RecyclerView>(R.id.rv_shop_detail).adapter as BaseQuickAdapter<*, *>).addHeaderView(headView)
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            ShopDetailClickListener2(
                this, 0
            )
        )
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(
            ShopDetailClickListener(
                this,
                0
            )
        )
        findViewById<TextView>(R.id.tv_shop_detail_buy).setOnClickListener(
            ShopDetailClickListener2(
                this, 1
            )
        )
        findViewById<TextView>(R.id.tv_shop_detail_down).setOnClickListener(
            ShopDetailClickListener(
                this,
                1
            )
        )
        findViewById<TextView>(R.id.tv_shop_detail_modify).setOnClickListener(
            ShopDetailClickListener2(
                this, 2
            )
        )
    }

    override fun initData() {
        // Loads the listing by transactionId, then asks for related listings using the user id and
        // the gameId from the intent. The two results fill separate views and lists.
        commandPresenter.loadTransactionDetail(transactionId)
        // 加载同一游戏的其他商品
        val request = GetRequest("/cdcloudv2/transaction/about_transactionlists")
        request.addParam("uid", AppApplication.userId)
        request.addParam("gid", gameId)
        request.execute(ShopCommandCallback(detailPresenter))
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SetTextI18n")
    override fun onShopDetailLoaded(detail: ShopDetailBean) {
        this.detail = detail
        this.currentGameId = detail.gameinfo.id
        findViewById<TextView>(R.id.tv_shop_detail_name).text = detail.gameinfo.gamename
        findViewById<TextView>(R.id.tv_shop_detail_title).text = detail.transaction_info.title
        // TextUtils.isEmpty is true for null and for an empty string, so a missing description
        // hides the content view.
        if (TextUtils.isEmpty(detail.transaction_info.describe)) {
            findViewById<TextView>(R.id.tv_shop_detail_content).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_shop_detail_content).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_shop_detail_content).text =
                detail.transaction_info.describe
        }
        findViewById<TextView>(R.id.tv_shop_detail_small_account).text =
            detail.transaction_info.nickname
        findViewById<TextView>(R.id.tv_shop_detail_price).text = detail.transaction_info.prices
        findViewById<TextView>(R.id.tv_shop_detail_price_old).text =
            "¥" + detail.transaction_info.hint
        // Strike-through is added to the other paint flags.
        findViewById<TextView>(R.id.tv_shop_detail_price_old).paint.flags =
            findViewById<TextView>(R.id.tv_shop_detail_price_old).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        findViewById<TextView>(R.id.tv_shop_detail_time).text =
            "“此小号已创建" + detail.transaction_info.day + "天，累计充值" + detail.transaction_info.hint + "元“"
        // Only the exact string "1" marks the collection icon as selected; any other value, null
        // included, clears it.
        findViewById<ImageView>(R.id.iv_right).isSelected = detail.collected == "1"
        // Cleared first so that a reload after onNotice replaces the pictures instead of appending
        // to them.
        picUrls.clear()
        picUrls.addAll(detail.transaction_info.pic)

        // Wraps the banner in an ObjectRef that is handed to ShopDetailBannerListener along with
        // the detail and this activity.
        val holder = Ref.ObjectRef<Banner<String, BannerImageAdapter<String>>>()
        val banner =
            headView.findViewById<View>(R.id.banner_shop_detail) as Banner<String, BannerImageAdapter<String>>

        holder.element = banner
        // Ties the banner to this activity's lifecycle.
        banner.addBannerLifecycleObserver(this)
        // ViewPager2 does not accept 0 here, so an empty list still gives 1. Four pictures keep
        // all 4 pages ready.
        banner.viewPager2.offscreenPageLimit = picUrls.size.coerceAtLeast(1)
        banner.setIndicator(CounterIndicator(this))
        // Each page loads its URL into the holder's ImageView through ImageUtils.
        banner.setAdapter(object : BannerImageAdapter<String>(picUrls) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                ImageUtils.loadImageWithSize(
                    this@ShopDetailActivity,
                    data,
                    holder.imageView,
                    R.mipmap.default_img
                )
            }
        })

        headView.findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner_shop_detail)
            .setOnBannerListener(ShopDetailBannerListener(detail, this, holder))

        findViewById<TextView>(R.id.tv_shop_detail_game).setOnClickListener(
            ShopDetailClickListener2(
                this, 3
            )
        )

        // Owner view, by status: "0" under review and "-1" rejected show both down and modify; "1"
        // on sale shows only down; "-2" delisted shows only modify; "2" sold and "3" bought show
        // neither. The when has no else, so any other status keeps the visibility and text left by
        // earlier calls.
        if (isMine) {
            findViewById<TextView>(R.id.tv_shop_detail_state).visibility = View.GONE

            findViewById<LinearLayout>(R.id.ll_shop_detail_modify).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_shop_detail_buy).visibility = View.GONE

            when (detail.transaction_info.status) {
                "0" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "审核中"
                }
                "1" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "出售中"
                }
                "-1" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "审核未通过"
                }
                "2" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "已出售"
                }
                "3" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "已购买"
                }
                "-2" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "已下架"
                }

            }
        } else {
            // Non-owner view: sellFlag "0" gives the reviewed state and the buy-now text, and any
            // other value gives the sold texts.
            if (sellFlag == "0") {
                findViewById<TextView>(R.id.tv_shop_detail_state).text = "信息已审核"
                findViewById<TextView>(R.id.tv_shop_detail_buy).text = "立即购买"
            } else {
                findViewById<TextView>(R.id.tv_shop_detail_state).text = "已出售"
                findViewById<TextView>(R.id.tv_shop_detail_buy).text = "角色已售出"
            }

            findViewById<LinearLayout>(R.id.ll_shop_detail_modify).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_shop_detail_buy).visibility = View.VISIBLE

            // Disables the buy button and swaps its background when the listing's originator_id
            // equals the current user. Otherwise it re-enables the button and restores the blue
            // background, since the same button is reused on every reload.
            if (detail.transaction_info?.originator_id == AppApplication.userId) {
                findViewById<TextView>(R.id.tv_shop_detail_buy).setBackgroundResource(R.drawable.bg_ee_round22_shape)
                findViewById<TextView>(R.id.tv_shop_detail_buy).isEnabled = false
            } else {
                findViewById<TextView>(R.id.tv_shop_detail_buy).isEnabled = true
                findViewById<TextView>(R.id.tv_shop_detail_buy).setBackgroundResource(R.drawable.bg_blue_round22_shape)
            }
        }
    }

    /**
     * A null list throws at the !! operator. Clearing first makes each result replace the grid
     * contents.
     */
    override fun onShopCommandsLoaded(list: List<ShopCommandBean>?) {
        commandList.clear()
        commandList.addAll(list!!)
        findViewById<RecyclerView>(R.id.rv_shop_detail).adapter?.notifyDataSetChanged()

    }

    /**
     * Reloads the listing after the message, so onShopDetailLoaded redraws the status and buttons.
     */
    override fun onNotice(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        commandPresenter.loadTransactionDetail(transactionId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing tid or gid extra becomes the string "null", not an empty string. These fields
        // are set before super.onCreate, so they hold their values for any code it runs.
        transactionId = intent.getStringExtra("tid").toString()
        gameId = intent.getStringExtra("gid").toString()
        // The presence of isMy, not its value, picks the branch. When it is present, sellFlag
        // stays "0".
        if (intent.hasExtra("isMy")) {
            isMine = intent.getBooleanExtra("isMy", false)
        } else {
            sellFlag = intent.getStringExtra("isSell").toString()
        }

        super.onCreate(savedInstanceState)
    }

}
