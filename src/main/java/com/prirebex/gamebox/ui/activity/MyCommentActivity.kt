/*
 * Shows the current user's comments below a header that holds two totals. initData sends a single
 * request for the first page, using the user id, and passes it a handler that wraps the presenter.
 * onMyCommentLoaded then replaces the whole list and fills the header counts. There is no paging
 * or refresh here.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.ClickRouter
import app.adapter.MyCommentAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.MyCommentBean
import kotlinx.android.synthetic.main.activity_my_comment.*
import kotlinx.android.synthetic.main.head_my_comment.*
import kotlinx.android.synthetic.main.head_my_comment.view.*
import android.view.View
import app.presenter.MyCommentFragment
import app.callback2.MyCommentCallback
import http.RequestHelper

class MyCommentActivity : BaseActivity(), MyCommentCallback {

    /**
     * Built with this activity as its callback, so loaded data comes back through
     * onMyCommentLoaded.
     */
    private val presenter = MyCommentFragment(this)
    /**
     * This is the adapter's backing list, changed in place.
     */
    private val comments = arrayListOf<MyCommentBean.ListsDTO>()
    // The list's header: its views are in the window only once the list has laid it out.
    private lateinit var headView: View

    override fun getLayoutId(): Int {
        return R.layout.activity_my_comment
    }

    override fun initData() {
        // first page of the current user's comments
        val request = RequestHelper.request("/cdcloudv2/mycenter/my_comments", "uid", AppApplication.userId)
        // The page code is always "1", so only the first page of comments is ever loaded.
        request.addParam("pagecode", "1")
        request.execute(app.presenter.MyCommentCallback(presenter))
    }

    override fun initViews() {
        tv_title.text = "我的评论"
        rv_my_comment.layoutManager = LinearLayoutManager(this)
        rv_my_comment.adapter = MyCommentAdapter(comments)
        headView = layoutInflater.inflate(R.layout.head_my_comment, null)
        (rv_my_comment.adapter as BaseQuickAdapter<*, *>).addHeaderView(headView)
    }

    override fun initListeners() {
        iv_back.setOnClickListener(ClickRouter(this, 12))
    }

    /**
     * Errors are ignored, so the list and the header keep whatever they last showed.
     */
    override fun showError(msg: String) {
    }

    override fun onMyCommentLoaded(bean: MyCommentBean) {
        // Each load replaces the list instead of appending to it.
        comments.clear()
        comments.addAll(bean.lists)
        rv_my_comment.adapter?.notifyDataSetChanged()
        // These lookups search inside headView itself rather than the activity's layout, so they
        // find the header views wherever the list has placed them. The two counts are set
        // differently: good_num goes through toString, while comment_num is assigned as it is.
        headView.tv_head_my_comment_comment.text = bean.comment_num
        headView.tv_head_my_comment_parse.text = bean.good_num.toString()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
