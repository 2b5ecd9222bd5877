/*
 * Routes clicks for many lists and screens through one View.OnClickListener, with the integer type
 * selecting the branch. The two untyped fields are cast inside that branch, so the caller must
 * pair each type with matching objects, or the click fails with a ClassCastException. In most
 * branches nothing is the adapter, used as the receiver that supplies context, and value is the
 * tapped row's bean, which supplies the id or URL for the screen that opens. Types 14 and 18
 * reverse those roles, and types 20 to 22 take a host screen plus a Ref.ObjectRef box. Every
 * unmatched type clicks a view holder's item view.
 */
package app.adapter

import android.graphics.Color
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.FilterBean
import com.prirebex.gamebox.bean.GameBean
import com.prirebex.gamebox.bean.GameDetailTradeBean
import com.prirebex.gamebox.bean.GameDetailWelfareHdBean
import com.prirebex.gamebox.bean.MyCommentBean
import com.prirebex.gamebox.bean.MyDownloadBean
import com.prirebex.gamebox.bean.MyFlGameBean
import com.prirebex.gamebox.bean.MyFlOfficialBean
import com.prirebex.gamebox.bean.MyLbBean
import com.prirebex.gamebox.bean.NewGameAppointmentBean
import com.prirebex.gamebox.bean.NewGameFirstBean
import com.prirebex.gamebox.bean.RankBean
import com.prirebex.gamebox.bean.RebateRecordBean
import com.prirebex.gamebox.bean.SearchHotBean
import com.prirebex.gamebox.bean.ServerBean
import com.prirebex.gamebox.bean.TopicDetailBean
import com.prirebex.gamebox.bean.TradeRecordBean
import com.prirebex.gamebox.bean.VoucherMyBean
import com.prirebex.gamebox.bean.WorkOrderSearchBean
import com.prirebex.gamebox.ui.activity.AccountSaleInputModifyActivity
import com.prirebex.gamebox.ui.activity.CommentDetailActivity
import com.prirebex.gamebox.ui.activity.GameDetailActivity
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity
import com.prirebex.gamebox.ui.activity.GameTypeActivity
import com.prirebex.gamebox.ui.activity.MyFlGameDetailActivity
import com.prirebex.gamebox.ui.activity.SearchYYActivity
import com.prirebex.gamebox.ui.activity.ServerAccountActivity
import com.prirebex.gamebox.ui.activity.ServerBoxActivity
import com.prirebex.gamebox.ui.activity.ServerGameExceptionActivity
import com.prirebex.gamebox.ui.activity.ServerLoginActivity
import com.prirebex.gamebox.ui.activity.ServerPayOrderActivity
import com.prirebex.gamebox.ui.activity.ServerPropLossActivity
import com.prirebex.gamebox.ui.activity.ServerReportActivity
import com.prirebex.gamebox.ui.activity.ServiceRebateActivity
import com.prirebex.gamebox.ui.activity.ShopDetailActivity
import com.prirebex.gamebox.ui.activity.WebUrlActivity
import com.prirebex.gamebox.view.dialog.FilterDialog
import com.prirebex.gamebox.view.dialog.MyLBDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import com.youth.banner.adapter.BannerAdapter
import app.gif.ClipboardUtil
import app.listener.GameTypeSizeFilterListener
import app.presenter.GoodCommentPresenter
import app.ui.ClassificationHallFragment
import app.ui.HallOrderFilterListener
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * All three values are fixed at construction and the clicked view v is never read, so the listener
 * acts the same on whichever view it is attached to.
 */
class ItemClickListener4(
    val nothing: Any,
    val value: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Opens the shop detail for a trade row, passing its id, its gid and the literal
            // string "0" as the last argument.
            0 -> {
                (nothing as TradeDetailAdapter).run {
                    val item = value as GameDetailTradeBean.ListsDTO
                    ShopDetailActivity.start(
                        context,
                        item.id,
                        item.gid,
                        "0"
                    )
                }
            }

            // MyFlGameDetailActivity is started through its launcher object with the welfare
            // item's id.
            1 -> {
                (nothing as GameDetailMultiAdapter).run {
                    val item = value as GameDetailWelfareHdBean.ListsDTO
                    MyFlGameDetailActivity.launcher.start(context, item.id)
                }
            }

            // The comment detail needs both the post_id and the comment's own id.
            2 -> {
                (nothing as MyCommentAdapter).run {
                    val item = value as MyCommentBean.ListsDTO
                    CommentDetailActivity.start(
                        context,
                        item.post_id,
                        item.id
                    )
                }
            }

            // Types 3, 8, 9, 11, 13 and 17 all call GameDetailActivity.start. They differ only in
            // the bean they cast and in whether id or gid is passed, so the bean must match the
            // row's data.
            3 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as MyDownloadBean.YourLikeDTO
                    GameDetailActivity.start(context, item.id)
                }
            }

            // Opens the item's openurl in the in-app web page with a fixed title string.
            4 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as MyFlOfficialBean.ListsDTO
                    WebUrlActivity.start(context, item.openurl, "官方动态")
                }
            }

            5 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as MyFlGameBean.ListsDTO
                    MyFlGameDetailActivity.launcher.start(context, item.id)
                }
            }

            // The popup shows a black navigation bar and closes on a back press or an outside
            // touch; MyLBDialog receives the whole item.
            6 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as MyLbBean.ListsDTO
                    XPopup.Builder(context).apply {
                        popupInfo.navigationBarColor = Color.BLACK
                        dismissOnBackPressed(true)
                        dismissOnTouchOutside(true)
                    }.asCustom(MyLBDialog(context, item)).show()
                }
            }

            // Unlike the other game links, this one passes the appointment's up_time and time
            // along with gid.
            7 -> {
                (nothing as AppointmentAdapter).run {
                    val item = value as NewGameAppointmentBean.ListDTO
                    GameDetailActivity.startWithUpdate(
                        context,
                        item.gid,
                        item.up_time,
                        item.time
                    )
                }
            }

            8 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as NewGameFirstBean.ListsDTO
                    GameDetailActivity.start(context, item.id)
                }
            }

            9 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as RankBean.ListsDTO
                    GameDetailActivity.start(context, item.id)
                }
            }

            // Copies ext_pt to the clipboard and confirms with a short toast; no screen opens.
            10 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as RebateRecordBean
                    ClipboardUtil.copy(context, item.ext_pt)
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                }
            }

            11 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as SearchHotBean
                    GameDetailActivity.start(context, item.id)
                }
            }

            // Uses the same SearchHotBean and id as type 11 but opens GameDetailYYActivity
            // instead.
            12 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as SearchHotBean
                    GameDetailYYActivity.start(context, item.id)
                }
            }

            13 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as ServerBean.ListDTO
                    GameDetailActivity.start(context, item.gid)
                }
            }

            // Here nothing is the row bean and value is the adapter. The like request goes out
            // only when isgood is not 1, so a comment already marked as liked sends nothing.
            // TopicLikeCallback receives both the bean and the adapter for the response.
            14 -> {
                (nothing as TopicDetailBean.ListsBean).run {
                    val adapter = value as TopicDetailAdapter
                    if (this.isgood != 1) {
                        GoodCommentPresenter(TopicLikeCallback(this, adapter)).likeComment(this.id)
                    }
                }
            }

            15 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as TradeRecordBean.ListsDTO
                    AccountSaleInputModifyActivity.start(context, item.id)
                }
            }

            // Queues the game's down_url as an OkDownload task with a File request.
            16 -> {
                (nothing as TxListAdapter).run {
                    val gameBean = value as GameBean
                    Toast.makeText(this.context, "开始下载...", Toast.LENGTH_SHORT).show()
                    // Download tag: game id offset plus a random part
                    val id = gameBean.id.toInt() + 1000000 + Math.random()
                        .times(1000000).toInt()

                    // The numeric tag, turned into a string, names both the task and its
                    // FileDownloadCallback. For example, a game id of 42 gives 1000042 plus a
                    // random 0 to 999999, so the tag lies between 1000042 and 2000041, and a
                    // repeat tap usually gets a different tag.
                    val preparedTask = OkDownload.request(
                        id.toString(),
                        GetRequest<File>(gameBean.down_url)
                    )

                    // save() stores the task, and register() runs before start() so the callback
                    // is attached before the download can report progress.
                    preparedTask.save()
                    preparedTask.register(FileDownloadCallback(id.toString()))
                    preparedTask.start()
                }
            }

            17 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as VoucherMyBean.ListsDTO
                    GameDetailActivity.start(context, item.gid)
                }
            }

            // Here nothing is the row's BaseViewHolder and value is the adapter. Positions 0 to 7
            // each start a screen by explicit Intent. Any other position, including
            // RecyclerView.NO_POSITION (-1) for a holder not yet laid out, does nothing.
            18 -> {
                val holder = nothing as BaseViewHolder
                (value as MultiTypeAdapter).run {
                    // Each row position opens its own service page
                    if (holder.layoutPosition == 0) {
                        context.startActivity(Intent(context, ServerAccountActivity::class.java))
                    } else if (holder.layoutPosition == 1) {
                        context.startActivity(Intent(context, ServiceRebateActivity::class.java))
                    } else if (holder.layoutPosition == 2) {
                        context.startActivity(Intent(context, ServerPayOrderActivity::class.java))
                    } else if (holder.layoutPosition == 3) {
                        context.startActivity(Intent(context, ServerPropLossActivity::class.java))
                    } else if (holder.layoutPosition == 4) {
                        context.startActivity(Intent(context, ServerGameExceptionActivity::class.java))
                    } else if (holder.layoutPosition == 5) {
                        context.startActivity(Intent(context, ServerLoginActivity::class.java))
                    } else if (holder.layoutPosition == 6) {
                        context.startActivity(Intent(context, ServerBoxActivity::class.java))
                    } else if (holder.layoutPosition == 7) {
                        context.startActivity(Intent(context, ServerReportActivity::class.java))
                    }
                }
            }

            // Opens the work order's open_url in the web page screen with a fixed title.
            19 -> {
                (nothing as MultiTypeAdapter).run {
                    val item = value as WorkOrderSearchBean.ListDTO
                    WebUrlActivity.start(
                        context,
                        item.open_url,
                        "工单详情"
                    )
                }
            }

            // `value` must hold a list of FilterBean in its element. The cast is unchecked, so a wrong
            // element type fails only when FilterDialog reads it.
            20 -> {
                (nothing as GameTypeActivity).run {
                    // The same ObjectRef box goes to GameTypeSizeFilterListener, so whatever list
                    // it assigns to element is seen by the caller holding that box.
                    val sizeData = value as Ref.ObjectRef<ArrayList<FilterBean>>

                    // Tints the size label with the main color before the popup opens. The popup
                    // itself is anchored below tv_hall_order and lists sizeData.element.
                    val tvSize = findViewById<TextView>(R.id.tv_hall_size)
                    tvSize.setTextColor(resources.getColor(R.color.color_main))

                    XPopup.Builder(this).apply {
                        popupInfo.navigationBarColor = Color.BLACK
                        this.atView(findViewById<TextView>(R.id.tv_hall_order))
                        this.popupPosition(PopupPosition.Bottom)
                    }.asCustom(
                        FilterDialog(
                            this,
                            sizeData.element,
                            GameTypeSizeFilterListener(this@run, sizeData)
                        )
                    ).show()
                }
            }

            21 -> {
                (nothing as SearchYYActivity).run {
                    // The element must be a TextView; its text, trimmed of surrounding whitespace,
                    // replaces the search box content, so a label "  Puzzle " fills the box with
                    // "Puzzle".
                    val tv = value as Ref.ObjectRef<*>
                    findViewById<EditText>(R.id.et_search).setText(
                        (tv.element as TextView).text.toString().trim()
                    )
                }
            }

            // Requires the fragment to be attached with its view created. The view lookup is
            // null-safe but then forced with !!, and activity!! and requireContext() throw when
            // the fragment is detached.
            22 -> {
                (nothing as ClassificationHallFragment).run {
                    // As in type 20, the same ObjectRef goes to HallOrderFilterListener, so the
                    // list box is shared between the caller and the listener.
                    val orderData = value as Ref.ObjectRef<ArrayList<FilterBean>>

                    val tvOrder = view?.findViewById<TextView>(R.id.tv_hall_order)
                    tvOrder!!.setTextColor(resources.getColor(R.color.color_main))

                    XPopup.Builder(requireContext()).apply {
                        popupInfo.navigationBarColor = Color.BLACK
                        this.atView(view?.findViewById<View>(R.id.tv_hall_order))
                        this.popupPosition(PopupPosition.Bottom)
                    }.asCustom(
                        FilterDialog(
                            activity!!,
                            orderData.element,
                            HallOrderFilterListener(this@run, orderData)
                        )
                    ).show()
                }
            }

            else -> {
                // Every type not matched above lands here, so `value` must be a banner page's
                // ViewHolder; its own click listener, set by the BannerAdapter, reports the click.
                (value as RecyclerView.ViewHolder).itemView.performClick()
            }
        }

    }
}
