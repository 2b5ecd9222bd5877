/*
 * Shows one comment in a header view with its replies paged below, and lets the user post a reply
 * from a bottom input bar. loadComments requests a page through CommentDetailCallBack and the
 * presenter. The response returns to onCommentDetailLoaded or showError; page 1 clears the reply
 * list and later pages append. sendReply passes the trimmed input to CommentSubmitPresenter, and
 * its success reaches onStatus, which clears the input and reloads from page 1. The input text can
 * also be replaced through an EventBus event, so the activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.prirebex.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommentDetailAdapter
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.CommentDetailBean
import com.prirebex.gamebox.bean.EventCommentInputChangeMsg
import com.prirebex.gamebox.view.dialog.CommentBottomDialog
import app.listener.CommentDetailClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.callback2.CommentDetailCallback
import app.callback2.StatusCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.utils.ImageUtils
import app.presenter.CommentDetailCallBack
import app.presenter.CommentDetailFragment
import app.presenter.CommentSubmitPresenter
import http.GetRequest
import com.gyf.immersionbar.OnKeyboardListener
import com.gyf.immersionbar.ImmersionBar

class CommentDetailActivity : BaseActivity(), CommentDetailCallback, StatusCallback {

    private var presenter: CommentDetailFragment = CommentDetailFragment(this)
    private var replyPresenter: CommentSubmitPresenter = CommentSubmitPresenter(this)
    private var dataList: ArrayList<CommentDetailBean.ListsDTO> = ArrayList()
    @JvmField var commentDetail: CommentDetailBean? = null
    lateinit var headView: View
    var gid = ""
    var commentId = ""
    @JvmField var page = 1
    var commentDialog: CommentBottomDialog? = null

    companion object {
        fun start(context: Context, gid: String, commentId: String) {
            val intent = Intent(context, CommentDetailActivity::class.java)
            intent.putExtra("gid", gid)
            intent.putExtra("commentId", commentId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comment_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are read before super.onCreate so they are set before anything the base
        // class runs there; a missing extra becomes the text "null".
        gid = intent.getStringExtra("gid").toString()
        commentId = intent.getStringExtra("commentId").toString()
        super.onCreate(savedInstanceState)
        // Has to pair with the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this)
    }

    override fun initListeners() {
        // 设置返回按钮点击事件
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<EditText>(R.id.et_comment_bottom_reply).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendReply()
            }
            // Returning false leaves the editor's default handling of the action in place after
            // the reply is sent.
            false
        }
        findViewById<EditText>(R.id.et_comment_bottom_reply).setOnClickListener {
            CommentDetailClickListener(this, 1).onClick(it)
        }
        findViewById<ImageView>(R.id.iv_comment_bottom_send).setOnClickListener {
            sendReply()
        }
        // headView is lateinit, so this needs initRecyclerView to have run first, or it throws
        // UninitializedPropertyAccessException.
        headView.findViewById<TextView>(R.id.tv_comment_detail_comment_num).setOnClickListener {
            CommentDetailClickListener(this, 2).onClick(it)
        }

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
            page = 1
            loadComments()
        }

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener {
            page++
            loadComments()
        }
    }

    fun sendReply() {
        // Input made only of whitespace counts as empty and is rejected with a toast, and no
        // request is sent.
        if (findViewById<EditText>(R.id.et_comment_bottom_reply).text.toString().trim().isEmpty()) {
            Toast.makeText(this, "请输入你要回复的内容", Toast.LENGTH_SHORT).show()
            return
        }
        replyPresenter.submitComment(AppApplication.userId, AppApplication.username, gid, commentId, findViewById<EditText>(R.id.et_comment_bottom_reply).text.toString().trim())
    }

    override fun initStatusBar() {
        val statusBar = ImmersionBar.with(this)
        statusBar.reset()
        // While the keyboard is up, the bottom input box gets bottom padding equal to the keyboard
        // height so it sits above the keyboard; the padding goes back to zero when the keyboard
        // hides.
        val keyboardListener = OnKeyboardListener { isPopKeyboard, keyboardHeight ->
            if (isPopKeyboard) {
                findViewById<ConstraintLayout>(R.id.et_comment_bottom_box).setPadding(0, 0, 0, keyboardHeight)
            } else {
                findViewById<ConstraintLayout>(R.id.et_comment_bottom_box).setPadding(0, 0, 0, 0)
            }
        }
        // 只在尚未设置时注册键盘监听
        statusBar.setOnKeyboardListener(keyboardListener)
        statusBar.keyboardEnable(true)
        statusBar.init()
    }

    override fun initData() {
        loadComments()
    }

    fun loadComments() {
        val request = GetRequest("/cdcloudv2/comments/listscomments")
        request.addParam("type1", "1")
        request.addParam("appid", AppApplication.appId)
        request.addParam("gid", gid)
        request.addParam("uid", AppApplication.userId)
        request.addParam("pagecode", page.toString())
        request.addParam("comments_id", commentId)
        request.execute(CommentDetailCallBack(presenter))
    }

    override fun initRecyclerView() {
        findViewById<TextView>(R.id.tv_title).text = "评论详情"
        findViewById<RecyclerView>(R.id.rv_comment_detail).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_comment_detail).adapter = CommentDetailAdapter(dataList, gid)
        headView = layoutInflater.inflate(R.layout.head_comment_detail, null)
        (findViewById<RecyclerView>(R.id.rv_comment_detail).adapter as BaseQuickAdapter<*, *>).addHeaderView(headView)
        // With focus off, a tap on the input does not start editing in place but reaches the click
        // listener set in initListeners; text is put in through onCommentInputChangeEvent.
        findViewById<EditText>(R.id.et_comment_bottom_reply).isFocusable = false
    }

    override fun showError(msg: String) {
        val srl = findViewById<SmartRefreshLayout>(R.id.srl_all)
        // Uses the refresh layout's loading state, not the page number, to tell a failed load-more
        // from a failed refresh, and only then steps page back so the next pull-up asks for the
        // same page again.
        if (srl.isLoading) {
            page--
            srl.finishLoadMore(false)
        }
        srl.finishRefresh(false)
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCommentDetailLoaded(commentDetail: CommentDetailBean) {
        this.commentDetail = commentDetail
        // The header is rewritten from main on every response, later pages included.
        ImageUtils.loadGifImage(this,commentDetail.main.avatar, headView.findViewById(R.id.iv_comment_detail_comment_head),R.mipmap.default_head_boy)
        headView.findViewById<TextView>(R.id.tv_comment_detail_comment_name).text = commentDetail.main.full_name
        headView.findViewById<TextView>(R.id.tv_comment_detail_comment_content).text = commentDetail.main.content
        headView.findViewById<TextView>(R.id.tv_comment_detail_comment_time).text = commentDetail.main.createtime
        headView.findViewById<TextView>(R.id.tv_comment_detail_comment_num).text = commentDetail.main.good
        if (page == 1) {
            dataList.clear()
            // The replies label shows only when the first page has at least one reply.
            if (commentDetail.lists.isEmpty()) {
                headView.findViewById<TextView>(R.id.tv_head_comment_detail_reply).visibility = View.GONE
            } else {
                headView.findViewById<TextView>(R.id.tv_head_comment_detail_reply).visibility = View.VISIBLE
            }
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
        }
        // With total_page 4, pages 1 to 3 leave load-more open and page 4 marks no more data.
        if (page < commentDetail.total_page) {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
        }
        dataList.addAll(commentDetail.lists)
        findViewById<RecyclerView>(R.id.rv_comment_detail).adapter?.notifyDataSetChanged()
    }

    /**
     * Called after a reply is submitted. It clears the input and reloads from the first page.
     */
    override fun onStatus(msg: String?) {
        findViewById<EditText>(R.id.et_comment_bottom_reply).setText("")
        // Back to page 1 so the reload clears and rebuilds the list, and the new reply is not
        // appended onto pages already shown.
        page = 1
        loadComments()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posts the event; it
     * overwrites whatever the bottom input holds with the event's msg.
     */
    @Subscribe
    fun onCommentInputChangeEvent(eventCommentInputChangeMsg: EventCommentInputChangeMsg) {
        findViewById<EditText>(R.id.et_comment_bottom_reply).setText(eventCommentInputChangeMsg.msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
