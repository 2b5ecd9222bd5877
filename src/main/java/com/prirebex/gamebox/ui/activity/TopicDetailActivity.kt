/*
 * Shows one comment at the top of a list with its replies below, pages through the replies with
 * pull-to-refresh and load-more, and posts new replies. onCreate takes topicId and commentId from
 * the intent. loadComments sends them with the current page, and the answer comes back through
 * onTopicDetailLoaded or showError. The shared page counter is set to 1 by refresh and by
 * onReason, raised by load-more, and lowered again when a load-more fails. commentList is the same
 * list the adapter holds, so it is refilled in place and the adapter is then told to redraw.
 */
package com.prirebex.gamebox.ui.activity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.adapter.TopicDetailAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.EventCommentInputChangeMsg
import com.prirebex.gamebox.bean.TopicDetailBean
import com.prirebex.gamebox.view.dialog.CommentBottomDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.callback2.TopicDetailCallback
import app.callback2.ReasonCallback
import app.utils.ImageUtils
import app.listener.TopicDetailClickListener
import app.listener.TopicDetailListener
import com.gyf.immersionbar.ImmersionBar
import http.RequestHelper
import app.presenter.TopicDetailFragment
import app.presenter.TopicSendFragment

class TopicDetailActivity : BaseActivity(), TopicDetailCallback, ReasonCallback {
    /**
     * Inflated in initViews and added as the adapter's header; onTopicDetailLoaded and
     * initListeners both read it, so initViews must run before them.
     */
    lateinit var headView: View

    var topicDetail: TopicDetailBean? = null
    var commentDialog: CommentBottomDialog? = null
    var topicPresenter: TopicDetailFragment = TopicDetailFragment(this)
    var replyPresenter: TopicSendFragment = TopicSendFragment(this)

    /**
     * Backs TopicDetailAdapter directly: page 1 clears it and later pages append to it.
     */
    var commentList = arrayListOf<TopicDetailBean.ListsBean>()
    var topicId = ""
    var commentId = ""
    var page = 1
    override fun onTopicDetailLoaded(topicDetailBean: TopicDetailBean?) {
        topicDetail = topicDetailBean
        ImageUtils.loadGifImage(this, topicDetailBean?.main?.avatar,
            headView.findViewById(R.id.iv_topic_detail_comment_head), R.mipmap.default_head_boy
        )
        headView.findViewById<TextView>(R.id.tv_topic_detail_comment_name).text = topicDetailBean?.main?.full_name
        headView.findViewById<TextView>(R.id.tv_topic_detail_comment_content).text = topicDetailBean?.main?.content
        headView.findViewById<TextView>(R.id.tv_topic_detail_comment_time).text = topicDetailBean?.main?.createtime
        headView.findViewById<TextView>(R.id.tv_topic_detail_comment_num).text =
            topicDetailBean?.main?.good.toString()

        // Only the first page replaces the list and decides whether the reply heading is shown;
        // later pages just append.
        if (page == 1) {
            commentList.clear()
            // The heading hides only when lists is known to be empty; a null lists leaves it
            // visible.
            if (topicDetail?.lists?.isEmpty() == true) {
                headView.findViewById<TextView>(R.id.tv_head_topic_detail_reply).visibility = View.GONE
            } else {
                headView.findViewById<TextView>(R.id.tv_head_topic_detail_reply).visibility = View.VISIBLE
            }
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
            // Clears a no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
        }
        // With total_page 3, pages 1 and 2 keep load-more enabled and page 3 marks the end.
        if (page < topicDetail?.total_page!!) {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
        }
        // Appends after the footer state is set; the adapter then redraws the whole list, header
        // included.
        commentList.addAll(topicDetail!!.lists)
        findViewById<RecyclerView>(R.id.rv_topic_detail).adapter?.notifyDataSetChanged()
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener{ finish() }
        // Returning true for the send action consumes it, so the keyboard's send key posts the
        // reply; other actions fall through to default handling.
        findViewById<EditText>(R.id.et_comment_bottom_reply).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                sendReply()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Since initViews makes the field unfocusable, a tap reaches this listener instead of
        // starting an edit; the field's text is filled through onCommentInputChangeEvent.
        findViewById<EditText>(R.id.et_comment_bottom_reply).setOnClickListener(TopicDetailClickListener(this, 1))
        findViewById<ImageView>(R.id.iv_comment_bottom_send).setOnClickListener {
            sendReply()
        }
        headView.findViewById<TextView>(R.id.tv_topic_detail_comment_num).setOnClickListener(TopicDetailClickListener(this, 2))
        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener {
            page = 1
            loadComments()
        }
        // page is raised before the request so loadComments asks for the next page; showError
        // lowers it again if that load fails.
        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener { page++;loadComments() }
    }

    override fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.reset()
        val listener = TopicDetailListener(this)
        // Only attach the listener when none is set yet
        immersionBar.setOnKeyboardListener(listener)
        immersionBar.keyboardEnable(true)
        // init applies the settings made above, so it has to come last.
        immersionBar.init()
    }

    fun loadComments() {
        // Reads page at call time, so callers set page before calling.
        val request = RequestHelper.request("/cdcloudv2/topic/listscomments", "post_id", topicId, "comments_id", commentId)
        request.addParam("pagecode", page.toString())
        request.addParam("appid", AppApplication.appId)
        request.addParam("uid", AppApplication.userId)
        request.execute(app.presenter.TopicDetailCallback(topicPresenter))
    }

    fun sendReply() {
        // Input of only spaces trims to empty and stops here with a prompt; otherwise the trimmed
        // text is sent, e.g. " hi " goes out as "hi".
        if (findViewById<EditText>(R.id.et_comment_bottom_reply).text.toString().trim().isEmpty()) {
            Toast.makeText(this, "请输入你要回复的内容", Toast.LENGTH_SHORT).show()
            return
        }
        replyPresenter.sendReply(
            topicId,
            commentId,
            findViewById<EditText>(R.id.et_comment_bottom_reply).text.toString().trim()
        )
    }


    override fun onReason(message: String?) {
        // After a reply the input is cleared and the first page is reloaded.
        findViewById<EditText>(R.id.et_comment_bottom_reply).setText("")
        page = 1
        loadComments()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(): Int = R.layout.activity_topic_detail

    override fun initData() {
        loadComments()
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "评论详情"
        findViewById<RecyclerView>(R.id.rv_topic_detail).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_topic_detail).adapter = TopicDetailAdapter(commentList)
        // Inflated without a parent, then attached as a header so it scrolls together with the
        // replies above them.
        headView = layoutInflater.inflate(R.layout.head_topic_detail, null)
        (findViewById<RecyclerView>(R.id.rv_topic_detail).adapter as BaseQuickAdapter<*, *>).addHeaderView(headView)
        findViewById<EditText>(R.id.et_comment_bottom_reply).isFocusable = false
    }

    override fun showError(message: String) {
        val srl = findViewById<SmartRefreshLayout>(R.id.srl_all)
        // Only a failed load-more rolls page back, e.g. a failed request for page 3 leaves page at
        // 2 so the next pull asks for 3 again; a failed refresh keeps page at 1.
        if (srl.isLoading) {
            page--
            srl.finishLoadMore(false)
        }
        srl.finishRefresh(false)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Receives events only while registered, between onCreate and onDestroy, and puts the event's
     * text into the reply field.
     */
    @Subscribe
    fun onCommentInputChangeEvent(msg: EventCommentInputChangeMsg) {
        findViewById<EditText>(R.id.et_comment_bottom_reply).setText(msg.msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra gives null, and toString turns that into the text "null" rather than an
        // empty string. Both ids are read before super.onCreate so they are set for anything the
        // base class runs there.
        topicId = intent.getStringExtra("topicId").toString()
        commentId = intent.getStringExtra("commentId").toString()

        super.onCreate(savedInstanceState)
        // Paired with the EventBus call in onDestroy; keep the two together.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {

    }
}
