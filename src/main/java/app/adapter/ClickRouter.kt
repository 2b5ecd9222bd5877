/*
 * Turns a view click into one of many screen-specific actions, picked by the integer action code
 * and applied to the target object given at construction. Each branch casts target to the one type
 * it expects and then finishes that activity, validates and submits form input, opens a popup,
 * posts an event or starts another activity. Target and action are fixed when the listener is
 * created, so the code and the object type must be chosen together by whoever registers the
 * listener.
 */
package app.adapter

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.utils.EditTextUtils
import app.presenter.SimpleMessageCallBack
import app.presenter.SimpleMessageFragment
import app.presenter.TopicSendFragment
import app.emulator.DaoManager
import app.emulator.KeyboardUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.CommandHotBean
import com.prirebex.gamebox.bean.EventCommandHotClickMsg
import com.prirebex.gamebox.ui.activity.AccountRecycleActivity
import com.prirebex.gamebox.ui.activity.AccountRecycleRecordActivity
import com.prirebex.gamebox.ui.activity.CollectionListActivity
import com.prirebex.gamebox.ui.activity.CommandHdDetailActivity
import com.prirebex.gamebox.ui.activity.CommentActivity
import com.prirebex.gamebox.ui.activity.CommentDetailActivity
import com.prirebex.gamebox.ui.activity.CouponFreeActivity
import com.prirebex.gamebox.ui.activity.FunPlayActivity
import com.prirebex.gamebox.ui.activity.InviteDetailActivity
import com.prirebex.gamebox.ui.activity.LoginActivity
import com.prirebex.gamebox.ui.activity.MyCommentActivity
import com.prirebex.gamebox.ui.activity.MyDownloadActivity
import com.prirebex.gamebox.ui.activity.MyRebateActivity
import com.prirebex.gamebox.ui.activity.NewGameActivity
import com.prirebex.gamebox.ui.activity.OLGDetailActivity
import com.prirebex.gamebox.ui.activity.QwbkListActivity
import com.prirebex.gamebox.ui.activity.RebateApplyActivity
import com.prirebex.gamebox.ui.activity.SearchActivity
import com.prirebex.gamebox.ui.activity.SearchVoucherGameActivity
import com.prirebex.gamebox.ui.activity.SearchYYActivity
import com.prirebex.gamebox.ui.activity.ServerBoxActivity
import com.prirebex.gamebox.ui.activity.ServerGameExceptionActivity
import com.prirebex.gamebox.ui.activity.ServerGameExceptionReBackActivity
import com.prirebex.gamebox.ui.activity.ServerRebateNoExchangeActivity
import com.prirebex.gamebox.ui.activity.ServerReportActivity
import com.prirebex.gamebox.ui.activity.ServerReportServerActivity
import com.prirebex.gamebox.ui.activity.ServiceRebateActivity
import com.prirebex.gamebox.ui.activity.SpecialCardBuyActivity
import com.prirebex.gamebox.ui.activity.TopicListActivity
import com.prirebex.gamebox.ui.activity.TopicSendActivity
import com.prirebex.gamebox.ui.activity.TxListActivity
import com.prirebex.gamebox.view.dialog.TradeUseDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import http.RequestHelper

/**
 * The pairing of action and target is checked only by casts at click time, so a mismatched pair
 * throws ClassCastException when the view is clicked, not when the listener is built; any code
 * outside 0 to 28, negative ones included, falls to the final branch and casts target to
 * TxListActivity.
 */
class ClickRouter(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The bean is wrapped in an event and posted to the default EventBus, so the outcome
            // depends entirely on whichever subscribers are registered at that moment; with none,
            // the click has no visible effect.
            0 -> EventBus.getDefault().post(EventCommandHotClickMsg((target as CommandHotBean)))
            1 -> {
                val adapter = target as PicPublishAdapter
                // The safe call means a click does nothing while no actionListener is set;
                // maxCount is passed through so the listener knows the adapter's picture limit.
                adapter.actionListener?.onAddPic(adapter.maxCount)
            }
            2 -> {
                val holder = target as BaseQuickAdapter<*, *>
                // The dialog is built against the adapter's context, which must still belong to a
                // live activity for the popup to show.
                val builder = XPopup.Builder(holder.context)
                val info = builder.popupInfo
                info.navigationBarColor = holder.context.resources.getColor(R.color.black)
                info.isDismissOnBackPressed = true
                info.isDismissOnTouchOutside = true
                val dialog: BasePopupView = TradeUseDialog(holder.context)
                // asCustom attaches the builder's popupInfo, with black navigation bar and
                // dismissal on back or outside touch, to the dialog, so it has to run before show.
                builder.asCustom(dialog)
                dialog.show()
            }
            3 -> (target as AccountRecycleActivity).finish()
            4 -> (target as AccountRecycleRecordActivity).finish()
            5 -> (target as CollectionListActivity).finish()
            6 -> (target as CommandHdDetailActivity).finish()
            7 -> {
                val activity = target as CommentActivity
                // Submission is blocked only when the trimmed comment is empty; any non-blank
                // text, even one character, goes through.
                if (EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_comment_content), "null cannot be cast to non-null type kotlin.CharSequence")) {
                    Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show()
                } else {
                    // The comment is sent with the logged-in user's id and name from
                    // AppApplication and the trimmed text, so surrounding whitespace never reaches
                    // the presenter.
                    activity.presenter.submitComment(AppApplication.userId, AppApplication.username, activity.gameId, "0", EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_comment_content), "null cannot be cast to non-null type kotlin.CharSequence"))
                }
            }
            8 -> (target as CommentDetailActivity).sendReply()
            9 -> {
                val activity = target as CouponFreeActivity
                // The keyboard is hidden before finish so it is dismissed while the activity's
                // window still exists.
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }
            10 -> (target as FunPlayActivity).finish()
            11 -> (target as InviteDetailActivity).finish()
            12 -> (target as MyCommentActivity).finish()
            13 -> (target as MyDownloadActivity).finish()
            14 -> (target as MyRebateActivity).finish()
            15 -> (target as NewGameActivity).finish()
            16 -> (target as OLGDetailActivity).finish()
            17 -> (target as QwbkListActivity).finish()
            18 -> {
                val activity = target as RebateApplyActivity
                // Validation runs in order, server first, then role, and stops at the first empty
                // field with its own toast; role id and description are never checked and may be
                // sent empty.
                if (EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_rebate_apply_server), "null cannot be cast to non-null type kotlin.CharSequence")) {
                    Toast.makeText(activity, "区服信息为空", Toast.LENGTH_SHORT).show()
                } else if (EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_rebate_apply_role), "null cannot be cast to non-null type kotlin.CharSequence")) {
                    Toast.makeText(activity, "角色名为空", Toast.LENGTH_SHORT).show()
                } else {
                    // SimpleMessageFragment wraps the activity and is handed to
                    // SimpleMessageCallBack, which receives the outcome of the request.
                    val callBack = SimpleMessageFragment(activity)
                    val username = AppApplication.username
                    val gid = activity.gid
                    val time = activity.time
                    val server = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_rebate_apply_server), "null cannot be cast to non-null type kotlin.CharSequence")
                    val role = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_rebate_apply_role), "null cannot be cast to non-null type kotlin.CharSequence")
                    val roleId = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_rebate_apply_role_id), "null cannot be cast to non-null type kotlin.CharSequence")
                    // The description is trimmed with Kotlin's trim directly rather than through
                    // EditTextUtils, but the outcome is the same trimmed string.
                    val des = activity.findViewById<EditText>(R.id.et_rebate_apply_des).text.toString()
                    val ext = des.trim()
                    // username and gid go in as the initial key-value pairs; the rest are added
                    // one by one before execute, so every addParam must come before the execute
                    // call.
                    val request = RequestHelper.request("/cdcloudv2/gm/applyFanli", "username", username, "gid", gid)
                    request.addParam("time", time)
                    request.addParam("servername", server)
                    request.addParam("roleid", roleId)
                    request.addParam("rolename", role)
                    request.addParam("ext", ext)
                    request.execute(SimpleMessageCallBack(callBack))
                }
            }
            19 -> {
                val activity = target as SearchActivity
                // The keyboard is hidden before finishing, the same as in the coupon and voucher
                // search branches.
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }
            20 -> {
                val activity = target as SearchVoucherGameActivity
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }
            21 -> {
                val activity = target as SearchYYActivity
                // Every stored search-history row is deleted, not only those on screen, and the
                // list is then reloaded so the view shows the now-empty history.
                DaoManager.getSession().searchHistoryDaoBeanDao.deleteAll()
                activity.loadSearchHistory()
            }
            22 -> (target as ServerBoxActivity).finish()
            23 -> {
                val activity = target as ServerGameExceptionActivity
                // With no user id, only the login screen is started, with request code 10010; the
                // target screen is not opened here after login, so the user must click again.
                var loggedIn = false
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    //没登录跳转登录界面
                    activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 10010)
                } else {
                    loggedIn = true
                }
                // loggedIn is true only when userId was non-empty, which makes the two launches
                // mutually exclusive.
                if (loggedIn) {
                    activity.startActivity(Intent(activity, ServerGameExceptionReBackActivity::class.java))
                }
            }
            24 -> {
                val activity = target as ServerReportActivity
                var loggedIn = false
                // Same login gate as the previous branch: an empty userId starts LoginActivity for
                // a result, anything else opens the report screen.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    //没登录跳转登录界面
                    activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 10010)
                } else {
                    loggedIn = true
                }
                if (loggedIn) {
                    activity.startActivity(Intent(activity, ServerReportServerActivity::class.java))
                }
            }
            25 -> {
                val activity = target as ServiceRebateActivity
                var loggedIn = false
                // Same login gate again, here guarding the rebate screen.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    //没登录跳转登录界面
                    activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 10010)
                } else {
                    loggedIn = true
                }
                if (loggedIn) {
                    activity.startActivity(Intent(activity, ServerRebateNoExchangeActivity::class.java))
                }
            }
            26 -> {
                val activity = target as SpecialCardBuyActivity
                // The two payment options act as a pair, one selected and the other cleared.
                activity.findViewById<TextView>(R.id.tv_special_card_buy_zfb).isSelected = true
                activity.findViewById<TextView>(R.id.tv_special_card_buy_wx).isSelected = false
                // The activity's emptyText is set to the same token as the selected view's id
                // suffix, so other code reading that field sees which option was chosen.
                activity.emptyText = "zfb"
            }
            27 -> (target as TopicListActivity).finish()
            28 -> {
                val activity = target as TopicSendActivity
                // An empty or whitespace-only post shows the enter-content toast; text that is not
                // blank is then checked for length.
                if (!EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_topic_send), "null cannot be cast to non-null type kotlin.CharSequence")) {
                    val des = activity.findViewById<EditText>(R.id.et_topic_send).text.toString()
                    // Length is measured after trimming, so "  abc  " counts as 3 and is rejected,
                    // while "abcde" passes at exactly 5.
                    if (des.trim().length < 5) {
                        Toast.makeText(activity, "评论内容不能少于5个字", Toast.LENGTH_SHORT).show()
                    } else {
                        val callBack = TopicSendFragment(activity)
                        val tid = activity.topicId
                        // The content is read from the field again rather than reusing des, and it
                        // is trimmed before sending, giving the same text that passed the length
                        // check.
                        val content = activity.findViewById<EditText>(R.id.et_topic_send).text.toString()
                        // The reply goes out through a TopicSendFragment built around the
                        // activity, with the activity's topicId and "0" as the second argument.
                        callBack.sendReply(tid, "0", content.trim())
                    }
                } else {
                    Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show()
                }
            }
            else -> (target as TxListActivity).finish()
        }
    }
}
