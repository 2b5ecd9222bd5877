/*
 * Customer service screen with three parts: a fixed grid of shortcut entries, a horizontal row of
 * question categories and a vertical list of that category's questions. It also has buttons that
 * copy a QQ or WeChat contact. initData starts two requests. The question reply lands in
 * onWorkOrderQuestionsLoaded, which refills the tabs and questionItems lists in place and notifies
 * their adapters; the contact reply lands in onServerQqLoaded. initListeners casts the adapters
 * that initViews installs, so initViews has to run before it.
 */
package com.prirebex.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.GameBoxTypedAdapter
import app.adapter.ListenerDispatcher
import app.adapter.MultiTypeAdapter
import app.adapter.ViewListener
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.CommandAdBean
import com.prirebex.gamebox.bean.ServerQQBean
import com.prirebex.gamebox.bean.WorkOrderQuestionBean
import com.prirebex.gamebox.bean.WorkOrderTabBean
import com.prirebex.gamebox.utils.CopyManager
import app.callback2.ServerQQCallback
import app.callback2.WorkOrderQuestionListCallback
import app.core.AppContext
import http.GetRequest
import app.presenter.ServerQQPresenter
import app.presenter.WorkOrderQuestionCallback
import app.presenter.WorkOrderQuestionFragment

class WorkOrderActivity : BaseActivity(), ServerQQCallback, WorkOrderQuestionListCallback {
    /**
     * Takes this activity as its callback target; requestWorkOrderQuestions wraps it in the
     * request callback so the reply can come back here.
     */
    var questionPresenter = WorkOrderQuestionFragment(this)
    var dataPresenter = ServerQQPresenter(this)
    /**
     * Raw categories from the last reply; while this is null or empty the search button does
     * nothing.
     */
    var questions: List<WorkOrderQuestionBean>? = null
    /**
     * Index into questions for the selected category; the search button forwards it plus one, so
     * the first category (0) is sent as 1.
     */
    var tabIndex = 0
    /**
     * Empty until onServerQqLoaded fills them, and while empty the matching copy button shows a
     * toast instead of copying.
     */
    var qq = ""
    var wechat = ""
    /**
     * Backing data for the tab and content adapters; they are cleared and refilled, never
     * reassigned, so the objects passed to the adapters in initViews are the ones that change.
     */
    var tabs = ArrayList<WorkOrderTabBean>()
    var questionItems = ArrayList<WorkOrderQuestionBean.QuestionDTO>()
    public override fun initData() {
        // Each reply writes only its own fields (questions, tabs and items versus qq and wechat),
        // so neither depends on the other arriving first.
        requestWorkOrderQuestions()
        dataPresenter.requestCustomerService()
    }

    /**
     * Item clicks on the tab and content lists need the adapters set in initViews; without them
     * the casts below fail.
     */
    public override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener { view: View ->
            when (view.id) {
                R.id.iv_back -> finish()
            }
        }
        findViewById<TextView>(R.id.tv_work_order_search).setOnClickListener { view: View ->
            when (view.id) {
                // Scans the selected category's questions in order and opens the creation screen
                // for the first one whose is_theme is "1"; if none match, the tap does nothing.
                R.id.tv_work_order_search -> if (questions?.isNotEmpty() == true) {
                    for (i in questions!![tabIndex].question.indices) {
                        if (questions!![tabIndex].question[i].is_theme == "1") {
                            CreateWorkOrderActivity.start(this, questions!![tabIndex].question[i], tabIndex + 1)
                            break
                        }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tv_work_order_qq).setOnClickListener { view: View ->
            when (view.id) {
                // Copies the contact when one has been loaded, otherwise tells the user to contact
                // support via a short toast.
                R.id.tv_work_order_qq -> if (qq.isNotEmpty()) {
                    CopyManager.copyQQ(this, qq)
                } else {
                    Toast.makeText(
                        this, "请联系客服", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        findViewById<TextView>(R.id.tv_work_order_wx_copy).setOnClickListener { view: View ->
            when (view.id) {
                R.id.tv_work_order_wx_copy -> if (wechat.isNotEmpty()) {
                    CopyManager.copyWeChat(this, wechat)
                } else {
                    Toast.makeText(
                        this, "请联系客服", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        (findViewById<RecyclerView>(R.id.rv_work_order_tab).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(
            ListenerDispatcher(this, 21))
        (findViewById<RecyclerView>(R.id.rv_work_order_content).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(
            ViewListener(this, 24))
    }

    /**
     * Only stores the values; the copy buttons read them on click, so a tap before this runs gets
     * the toast.
     */
    public override fun onServerQqLoaded(serverQQBean: ServerQQBean) {
        qq = serverQQBean.b
        wechat = serverQQBean.c
    }

    public override fun getLayoutId(): Int
        = R.layout.activity_work_order

    public override fun initViews() {
        // Eight fixed entries, each an icon and a label, laid out in a four-column grid, which
        // gives two rows.
        findViewById<TextView>(R.id.tv_title).text = "客服中心"
        val topList = ArrayList<CommandAdBean>()
        topList.add(
            CommandAdBean(
                R.mipmap.icon_server_accout,
                "账号申诉"
            )
        )
        topList.add(
            CommandAdBean(
                R.mipmap.icon_server_rebate,
                "返利问题"
            )
        )
        topList.add(
            CommandAdBean(
                R.mipmap.icon_server_pay,
                "支付问题"
            )
        )
        topList.add(
            CommandAdBean(
                R.mipmap.icon_server_prop,
                "道具遗失"
            )
        )
        topList.add(
            CommandAdBean(
                R.mipmap.icon_server_game,
                "游戏异常"
            )
        )
        topList.add(
            CommandAdBean(
                R.mipmap.icon_server_login,
                "登录问题"
            )
        )
        topList.add(
            CommandAdBean(
                R.mipmap.icon_server_box,
                "盒子问题"
            )
        )
        topList.add(
            CommandAdBean(
                R.mipmap.icon_server_report,
                "举报投诉"
            )
        )
        (findViewById<RecyclerView>(R.id.rv_work_order_top)).layoutManager =
            GridLayoutManager(this, 4)
        (findViewById<RecyclerView>(R.id.rv_work_order_top)).adapter = MultiTypeAdapter(
            topList,
            22
        )
        (findViewById<RecyclerView>(R.id.rv_work_order_tab)).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (findViewById<RecyclerView>(R.id.rv_work_order_tab)).adapter = GameBoxTypedAdapter(
            tabs,
            29
        )
        (findViewById<RecyclerView>(R.id.rv_work_order_content)).layoutManager =
            LinearLayoutManager(this)
        (findViewById<RecyclerView>(R.id.rv_work_order_content)).adapter =
            GameBoxTypedAdapter(
                questionItems,
                27
            )
    }

    /**
     * The GET reply is routed through WorkOrderQuestionCallback around questionPresenter; nothing
     * here touches the views directly.
     */
    fun requestWorkOrderQuestions() {
        // Application context is read but not used
        AppContext.context
        GetRequest("/cdcloudv2/workorder/getquestion").execute(
            WorkOrderQuestionCallback(
                questionPresenter
            )
        )
    }

    /**
     * Error text from a failed request is shown as a short toast.
     */
    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onWorkOrderQuestionsLoaded(bean: List<WorkOrderQuestionBean>?) {
        questions = bean
        tabs.clear()
        // Expects a non-null list, since the !! throws otherwise; the tabs mirror the categories
        // one to one with only the first marked selected, e.g. three categories give selection
        // flags true, false, false.
        for (i in 0 until bean!!.size) {
            if (i == 0) {
                tabs.add(WorkOrderTabBean(bean[i].cate_name, true))
            } else {
                tabs.add(WorkOrderTabBean(bean[i].cate_name, false))
            }
        }
        findViewById<RecyclerView>(R.id.rv_work_order_tab).adapter?.notifyDataSetChanged()
        questionItems.clear()
        // Always shows category 0's questions, so the reply also needs at least one category.
        questionItems.addAll(bean[0].question)
        findViewById<RecyclerView>(R.id.rv_work_order_content).adapter?.notifyDataSetChanged()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    companion object {
        /**
         * Launches with no extras, because the screen loads everything itself in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WorkOrderActivity::class.java))
        }
    }
}
