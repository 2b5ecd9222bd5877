/*
 * Shows one topic's title, date and excerpt above a list of its comments, loaded by a GET request
 * whose parameters come from topicId and pageCode. onTopicLoaded stores the response, takes
 * topicId from it and passes topicId to the TopicAdapter as its keyword. It replaces comments, the
 * list the adapter was built on, only when the response holds more than one comment group. Clicks
 * go to TopicClickListener and TopicShareClickListener, each built from this activity and an
 * index.
 */
package com.prirebex.gamebox.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.callback2.TopicCallback
import app.core.AppContext
import http.GetRequest
import http.RequestBuilder
import app.listener.TopicClickListener
import app.listener.TopicShareClickListener
import app.presenter.TopicFragment
import com.prirebex.gamebox.R
import app.adapter.TopicAdapter
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.TopicBean

class TopicActivity : BaseActivity(), TopicCallback{

    var topicBean: TopicBean? = null
    /**
     * pageCode and topicId become request parameters in initData; topicId is "" on the first
     * request and is overwritten by each response.
     */
    var pageCode = 1
    var topicId = ""
    /**
     * The adapter holds this same list, so it is refilled in place and then notified.
     */
    var comments = ArrayList<TopicBean.CommentsDTO>()
    companion object {
    }

    override fun getLayoutId() = R.layout.activity_topic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text =""
        findViewById<TextView>(R.id.tv_right).text =""
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_topic).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_topic).adapter=TopicAdapter(comments)
    }


    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(TopicShareClickListener(this, 0))
        findViewById<TextView>(R.id.tv_right).setOnClickListener(TopicClickListener(this, 0))
        findViewById<LinearLayout>(R.id.ll_topic_send).setOnClickListener(TopicShareClickListener(this, 1))
        findViewById<TextView>(R.id.tv_topic_list).setOnClickListener(TopicClickListener(this, 1))
        findViewById<ImageView>(R.id.iv_topic_share).setOnClickListener(TopicShareClickListener(this, 2))
    }

    override fun initData() {
        val presenter = TopicFragment(this)
        val context: Context = AppContext.context
        val request: RequestBuilder<GetRequest> = GetRequest("/cdcloudv2/Topic/indexInfo")
        request.addParam("uid", AppApplication.userId)
        // topicId is sent as post_id, so any value set on topicId before initData runs picks the
        // topic.
        request.addParam("post_id", topicId)
        request.addParam("pagecode", pageCode.toString())
        request.execute(app.presenter.TopicCallback(presenter))
    }

    override fun onTopicLoaded(data: TopicBean?) {
        // Kotlin's null-safe toString turns a missing data, topic or id into the text "null",
        // which then becomes both topicId and the adapter's keyword.
        this.topicId = data?.topic?.id.toString()
        this.topicBean=data
        (findViewById<RecyclerView>(R.id.rv_topic).adapter as TopicAdapter).keyword = topicId
        findViewById<TextView>(R.id.tv_topic_title).text=data?.topic?.post_title
        findViewById<TextView>(R.id.tv_topic_time).text=data?.topic?.post_date
        findViewById<TextView>(R.id.tv_topic_content).text=data?.topic?.post_excerpt
        if (data !=null){
            // Only the second comment group is shown, and only when there are at least two groups;
            // otherwise the list keeps its earlier contents.
            if (data.comments.size > 1 ){
                comments.clear()
                comments.addAll(data.comments[1])
                findViewById<RecyclerView>(R.id.rv_topic).adapter?.notifyDataSetChanged()
            }
        }
    }
    override fun onError(msg: String) {
    }

}
