/*
 * Shows a paged list of comments for one game inside a pull-to-refresh layout, loading pages
 * through CommentListPresenter and receiving them back through the CommentCallback methods. The
 * page field is shared state: onStart resets it to 1, load-more raises it before requesting,
 * showError lowers it on failure, and onCommentLoaded reads it to decide between replacing and
 * appending. The adapter is built over the same comments list, so item click handlers edit that
 * list in place and then notify the adapter.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.CommentBean
import com.prirebex.gamebox.ui.activity.GameDetailActivity
import app.adapter.CommentAdapter
import app.adapter.ListenerDispatcher
import app.base.BaseFragment
import app.callback2.CommentCallback
import app.presenter.CommentListPresenter
import kotlinx.android.synthetic.main.fragment_game_detail_comment.*

class GameDetailCommentFragment : BaseFragment(), CommentCallback {

    var gid: String = "" // 游戏ID
    private var commentType = 0     // 评论类型
    var page = 1
    var presenter = CommentListPresenter(this)

    // 评论数据
    var comments = ArrayList<CommentBean.CDTO.ListsDTO>()

    companion object Factory {
        // Stores gid and type in the arguments bundle, which onCreate reads back.
        fun newInstance(gid: String,
            type: Int): GameDetailCommentFragment {
            val fragment = GameDetailCommentFragment()
            val bundle = Bundle()
            bundle.putString("gid", gid )
            bundle.putInt("type", type )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_detail_comment
    }

    override fun onCreate(arguments: Bundle?) {
        gid = this.arguments?.getString("gid").toString()
        // The arguments bundle must already be set, as newInstance does; otherwise the !! throws.
        commentType = this.arguments?.getInt("type", 0)!!
        super.onCreate(arguments)
    }

    override fun initViews() {

        rv_game_detail_comment.layoutManager =
            LinearLayoutManager(requireContext())
        // The adapter shares the comments list, so later clear and addAll calls only need a notify
        // to show.
        rv_game_detail_comment.adapter =
            CommentAdapter(comments, gid, commentType)
    }

    override fun bindListeners() {
        (rv_game_detail_comment.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(ListenerDispatcher(this, 27))
        (rv_game_detail_comment.adapter as BaseQuickAdapter<*, *>).setOnItemChildClickListener { adapter, view, id ->
            when (view.id) {
                R.id.cl_comment -> {
                    // For comment type 1, tapping a comment card does nothing.
                    if (commentType == 1) return@setOnItemChildClickListener
                    // Opens the detail screen for the tapped comment's game and then finishes the
                    // hosting activity.
                    val intent = Intent(activity, GameDetailActivity::class.java)
                    intent.putExtra("gid", comments[id].gid)
                    startActivity(intent)
                    activity?.finish()
                }
                R.id.iv_like -> {
                    // Like and hate exclude each other: a like is refused while hate is 1.
                    // Example: count_like 5 becomes 6 on like and goes back to 5 on a second tap.
                    if (comments[id].is_like == 0) {
                        if(comments[id].hate == 1) {
                            return@setOnItemChildClickListener
                        }

                        comments[id].is_like = 1
                        comments[id].count_like += 1
                    } else {

                        comments[id].is_like = 0
                        comments[id].count_like += -1
                    }

                    // Only the tapped row is refreshed, with a payload naming the changed field.
                    adapter.notifyItemChanged(id, "is_like")
                }
                R.id.iv_hate -> {
                    // Hate toggles without any counter and is refused while the comment is liked.
                    if (comments[id].hate == 0) {
                        if(comments[id].is_like == 1) {
                            return@setOnItemChildClickListener
                        }
                        comments[id].hate = 1
                    } else {
                        comments[id].hate = 0
                    }
                    adapter.notifyItemChanged(id, "hate")
                }
            }
        }


        srl_all.setOnLoadMoreListener {
            val id = AppApplication.userId
            // page advances before the request; showError steps it back if the request fails.
            val loadPage = ++page
            presenter.loadComments(id, gid, loadPage)
        }


    }

    override fun initData(){
        // Requests whatever page the page field currently holds.
        loadComments()
    }

    // 加载评论信息
    fun loadComments() {
        val id = AppApplication.userId
        presenter.loadComments(id, gid, page)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and reloads from page 1, which clears the list.
        page = 1
        loadComments()
    }

    override fun showError(msg: String) {
        // Example: a load-more for page 3 fails, page returns to 2, and the next load-more asks
        // for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--
        }
        // Once the view is gone, the page rollback still happens but the refresh layout is not
        // touched.
        if (view == null) return
        srl_all.finishRefresh(false)
        srl_all.finishLoadMore(false)
    }

    override fun onCommentLoaded(commentBean: CommentBean) {
        // A null list view means the view has been destroyed, so the result is dropped.
        if(rv_game_detail_comment == null){
            return
        }else{

            // A first-page result replaces the list, and an empty first page swaps the list for
            // the empty-state view.
            if (page == 1) {
                comments.clear()
                srl_all.finishRefresh(false)

                if(commentBean.c.lists.isEmpty()) {
                    nsv_game_detail_comment.visibility = View.VISIBLE
                    rv_game_detail_comment.visibility = View.GONE
                }else{
                    nsv_game_detail_comment.visibility = View.GONE
                    rv_game_detail_comment.visibility = View.VISIBLE
                }

            }

            // Example: with total_page 3, page 2 keeps load-more enabled, while page 3 marks the
            // list as finished.
            if (page < commentBean.c.total_page) {
                // 启用"加载更多"
                srl_all.setEnableLoadMore(true)
                srl_all.finishLoadMore()

            } else {
                // 禁用"加载更多"
                srl_all.finishLoadMoreWithNoMoreData()

            }
            // Appending after the page-1 clear means the first page replaces old data and later
            // pages extend it.
            comments.addAll(commentBean.c.lists)
            rv_game_detail_comment.adapter?.notifyDataSetChanged()
        }
    }

}
