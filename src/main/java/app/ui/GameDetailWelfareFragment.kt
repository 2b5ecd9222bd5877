/*
 * Shows a game's welfare details as two lists, an activity list (hd) and a gift-pack list (lb),
 * each filled from its own request and bound to its own RecyclerView. requestWelfare sends both
 * requests, and results come back through presenters built with this fragment as their callback,
 * to onGameWelfareHdLoaded and onGameWelfareLbLoaded. The gid and type arguments written by
 * newInstance are read in onCreate; type picks the layout and is passed to both adapters.
 * requestWelfare runs from initData, every onStart and each time the fragment becomes visible. A
 * sticky EventBus subscription keeps the latest GameDetailBean.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GameDetailMultiAdapter
import app.adapter.ItemClickListener3
import app.adapter.ListenerDispatcher
import app.adapter.ReplyWelfareAdapter
import app.base.BaseFragment
import app.callback2.GameWelfareHdCallback
import app.callback2.GameWelfareLbCallback
import app.gamedetail.callbacks.DetailViewUpdateTask
import app.listener.ClickHandler
import app.presenter.GameDetailWelfareCallBack
import app.presenter.GameDetailWelfareHdCallBack
import app.presenter.GameDetailWelfareHdFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.GameDetailBean
import com.prirebex.gamebox.bean.GameDetailWelfareHdBean
import com.prirebex.gamebox.bean.GameDetailWelfareLbBean
import com.prirebex.gamebox.view.dialog.GameLbDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.Ref
import http.GetRequest
import http.RequestHelper

class GameDetailWelfareFragment : BaseFragment(), GameWelfareHdCallback,
    GameWelfareLbCallback {
    /**
     * Set from the type argument in onCreate; besides choosing the layout, it is passed to both
     * adapters.
     */
    var welfareType = 0 //界面类型，1为精品游戏界面
    @JvmField var gameDetail: GameDetailBean? = null //通过EventBus接收的游戏信息
    /**
     * Latest activity response, stored before the list is trimmed, so it still holds every entry
     * even when hdList shows only the first hdPreviewLimit.
     */
    var hdWelfare: GameDetailWelfareHdBean? = null
    val gameInfoPresenter = GameDetailWelfareHdFragment(this)
    val giftPresenter = app.presenter.GameDetailWelfareFragment(this)
    @JvmField val lbList = ArrayList<GameDetailWelfareLbBean.ListsDTO>()
    /**
     * Rows shown by GameDetailMultiAdapter; onGameWelfareHdLoaded refills it in place and caps it
     * at hdPreviewLimit entries.
     */
    val hdList = ArrayList<GameDetailWelfareHdBean.ListsDTO>()
    var gameId = ""

    /**
     * 折叠时显示的最大条数
     */
    @JvmField var hdPreviewLimit = 4

    override fun getLayoutId(): Int {
        // Depends on welfareType, which onCreate reads from arguments before calling
        // super.onCreate.
        if (welfareType == 1) {
            return R.layout.fragment_good_game_detail_welfare
        }
        return R.layout.fragment_game_detail_welfare
    }

    override fun initData() {
        //获取界面信息
        requestWelfare()
    }

    override fun initRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.rv_game_detail_welfare_hd).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rv_game_detail_welfare_hd).adapter =
            GameDetailMultiAdapter(
                hdList,
                welfareType,
                4
            )
        view!!.findViewById<RecyclerView>(R.id.rv_game_detail_welfare_lb).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rv_game_detail_welfare_lb).adapter =
            ReplyWelfareAdapter(lbList, welfareType, 1)
    }

    override fun bindListeners() {
        //游戏福利描述展开
        view!!.findViewById<LinearLayout>(R.id.ll_game_detail_welfare_gfl_more).setOnClickListener(
            ExpandTextClickListener(
                this,
                0
            )
        )
        //查看更多
        view!!.findViewById<LinearLayout>(R.id.ll_game_detail_welfare_hd_more).setOnClickListener(
            ClickHandler(
                this,
                4
            )
        )
        //福利申请
        view!!.findViewById<TextView>(R.id.tv_game_detail_welfare_apply).setOnClickListener(
            ExpandTextClickListener(
                this,
                1
            )
        )

        //领取礼包
        val currentPosition = Ref.IntRef()
        // Mutable holder shared with ItemClickListener3, so the listener and this fragment see the
        // same value; it starts at -1.
        currentPosition.element = -1
        (view!!.findViewById<RecyclerView>(R.id.rv_game_detail_welfare_lb).adapter as BaseQuickAdapter<*, *>)
            .setOnItemChildClickListener(ItemClickListener3(
            this,
            currentPosition,
            2
        ))

        (view!!.findViewById<RecyclerView>(R.id.rv_game_detail_welfare_lb).adapter as BaseQuickAdapter<*, *>)
            .setOnItemClickListener(ListenerDispatcher(
            this,
            29
        ))
    }

    /**
     * 请求福利数据
     */
    fun requestWelfare() {
        // Sends two separate requests, each answered through its own callback and presenter.
        RequestHelper.request("/cdcloudv2/game/getInfomation", "gid", gameId, "type", "5")
            .execute(GameDetailWelfareHdCallBack(gameInfoPresenter))
        val request = GetRequest("/cdcloudv2/game/gameGift")
        request.addParam("gid", gameId)
        request.addParam("type", "")
        // Only the gift request carries the current user id.
        request.addParam("uid", AppApplication.userId)
        request.execute(GameDetailWelfareCallBack(giftPresenter))
    }

    /**
     * Builds a popup that closes on back press or on an outside touch and has a black navigation
     * bar, then shows a GameLbDialog with the given gift details.
     */
    fun showGiftDialog(
        title: String?, url: String?, icon: String,
        qq: String, code: String
    ) {
        val builder = XPopup.Builder(context)
        val info = builder.popupInfo
        info.navigationBarColor = ContextCompat.getColor(activity!!, R.color.black)
        info.isDismissOnBackPressed = true
        info.isDismissOnTouchOutside = true
        val dialog: BasePopupView =
            GameLbDialog(activity!!, title, url, icon, qq, code)
        // asCustom hands the builder's settings above to the dialog before it is shown.
        builder.asCustom(dialog)
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so gameId and welfareType are set before later
        // lifecycle steps use them; the !! requires a non-null arguments Bundle.
        gameId = arguments?.getString("gid", "").toString()
        welfareType = arguments?.getInt("type", 0)!!
        super.onCreate(savedInstanceState)
        //注册EventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so the subscription lasts exactly as long as
        // the fragment instance.
        super.onDestroy()
        //解绑EventBus
        EventBus.getDefault().unregister(this)
    }

    override fun onGameWelfareHdLoaded(bean: GameDetailWelfareHdBean) {
        // Drops results that arrive once the activity has started finishing.
        if (activity!!.isFinishing) {
            return
        }
        hdWelfare = bean
        //动态调整界面
        if (bean.lists != null && bean.lists.isNotEmpty()) {
            //隐藏空数据提示
            view!!.findViewById<TextView>(R.id.tv_game_detail_welfare_hd).visibility = View.GONE
            //显示列表
            view!!.findViewById<RecyclerView>(R.id.rv_game_detail_welfare_hd).visibility =
                View.VISIBLE
            //填充列表数据
            hdList.clear()
            // Example: with hdPreviewLimit 4 and 6 entries, the first 4 are shown together with
            // the divider and the more button; with 4 or fewer entries, all are shown and both of
            // those are hidden.
            if (bean.lists.size > hdPreviewLimit) {
                //分割线
                view!!.findViewById<View>(R.id.view_game_detail_welfare_hd)
                    .visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_game_detail_welfare_hd_more).visibility =
                    View.VISIBLE
                for (i in 0 until hdPreviewLimit) {
                    hdList.add(bean.lists[i])
                }
            } else {
                //分割线
                view!!.findViewById<View>(R.id.view_game_detail_welfare_hd)
                    .visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_game_detail_welfare_hd_more).visibility =
                    View.GONE
                hdList.addAll(bean.lists)
            }
            view!!.findViewById<RecyclerView>(
                R.id.rv_game_detail_welfare_hd
            ).adapter
                ?.notifyDataSetChanged()
        } else {
            //显示空数据提示
            view!!.findViewById<TextView>(R.id.tv_game_detail_welfare_hd).visibility = View.VISIBLE
            //隐藏列表
            view!!.findViewById<RecyclerView>(R.id.rv_game_detail_welfare_hd).visibility =
                View.GONE
            //分割线
            view!!.findViewById<View>(R.id.view_game_detail_welfare_hd).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_game_detail_welfare_hd_more).visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        requestWelfare()
    }

    override fun onGameWelfareLbLoaded(bean: GameDetailWelfareLbBean) {
        // Drops results that arrive while the fragment has no view, such as after its view was
        // destroyed.
        if (view == null) {
            return
        }
        //填充礼包信息
        lbList.clear()
        // Each response replaces the whole gift list; nothing is appended across responses.
        lbList.addAll(bean.lists)
        view!!.findViewById<RecyclerView>(
            R.id.rv_game_detail_welfare_lb
        ).adapter
            ?.notifyDataSetChanged()
        //更新游戏福利
        view!!.findViewById<TextView>(R.id.tv_game_detail_welfare_gfl).text = bean.games.fanli
        // post runs DetailViewUpdateTask later on the UI thread, after the text set just above,
        // rather than immediately.
        view!!.findViewById<TextView>(R.id.tv_game_detail_welfare_gfl).post(
            DetailViewUpdateTask(
                this,
                5
            )
        )
    }

    /**
     * Errors are ignored, and both lists keep their previous contents.
     */
    override fun showError(msg: String) {
    }

    /**
     * Reloads both lists each time the fragment becomes visible, in addition to the reload in
     * onStart.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            requestWelfare()
        }
    }

    /**
     * Because the subscription is sticky, the most recent GameDetailBean posted before
     * registration is delivered as soon as onCreate registers.
     */
    @Subscribe(sticky = true)
    fun updateUi(gameDetailBean: GameDetailBean) {
        gameDetail = gameDetailBean
    }

    companion object {
        /**
         * Packs gid and type into the arguments that onCreate reads; building the fragment this
         * way ensures both are present.
         */
        fun newInstance(gid: String, type: Int): GameDetailWelfareFragment {
            val fragment = GameDetailWelfareFragment()
            val args = Bundle()
            args.putString("gid", gid)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
