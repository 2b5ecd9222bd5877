/*
 * Routes clicks from many screens and dialogs through one View.OnClickListener, choosing the
 * behaviour by the integer action given at construction. Each branch casts the stored host to one
 * specific activity, fragment or dialog type and then reads that host's fields and views.
 * Depending on the branch it starts another activity, toggles a list or a selection, reports a
 * choice to a listener the dialog holds, or posts a JSON body through Base64Http with a result
 * callback built around the host. Many dialog branches end by dismissing the dialog. Where input
 * is missing, the branch shows a Toast and leaves the dialog open.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.GoodGameDetailActivity
import com.prirebex.gamebox.ui.activity.MyDownloadActivity
import com.prirebex.gamebox.ui.activity.VideoPlayerActivity
import com.prirebex.gamebox.ui.activity.VoucherActivity
import com.prirebex.gamebox.ui.activity.VoucherHistoryActivity
import com.prirebex.gamebox.ui.activity.WebUrlActivity
import com.prirebex.gamebox.ui.activity.WorkOrderQuestionActivity
import com.prirebex.gamebox.utils.Base64Http
import com.prirebex.gamebox.view.dialog.AccountSelectDialog
import com.prirebex.gamebox.view.dialog.BuyNoticeDialog
import com.prirebex.gamebox.view.dialog.BuyTypeDialog
import com.prirebex.gamebox.view.dialog.CardBindingDialog
import com.prirebex.gamebox.view.dialog.CenterAnzhuangDialog
import com.prirebex.gamebox.view.dialog.CenterNoVipDialog
import com.prirebex.gamebox.view.dialog.CouponDialog
import com.prirebex.gamebox.view.dialog.DateSelectDialog
import com.prirebex.gamebox.view.dialog.DelItemDialog
import com.prirebex.gamebox.view.dialog.GameLbDialog
import com.prirebex.gamebox.view.dialog.GameLbGetDialog
import com.prirebex.gamebox.view.dialog.HomeAdDialog
import com.prirebex.gamebox.view.dialog.LuckyResultDialog
import com.prirebex.gamebox.view.dialog.MakeMoneyLbDialog
import com.prirebex.gamebox.view.dialog.MyLBDialog
import com.prirebex.gamebox.view.dialog.NicknameModifyDialog
import com.prirebex.gamebox.view.dialog.PhoneBindingDialog
import com.prirebex.gamebox.view.dialog.PwdModifyDialog
import com.prirebex.gamebox.view.dialog.SexDialog
import com.prirebex.gamebox.view.dialog.StringSelectDialog
import com.prirebex.gamebox.view.dialog.TopicRuleDialog
import app.gif.ClipboardUtil
import app.gif.DateUtils
import app.ui.ClassificationHallFragment
import app.ui.CommandFragment2
import app.ui.GameDetailWelfareFragment
import app.ui.GoodHeadPicFragment
import app.ui.HomeFragment2
import app.ui.VoucherExchangeFragment
import app.presenter.MessagePresenter
import org.json.JSONException
import org.json.JSONObject
import app.presenter.CommandFragment
import app.presenter.ErrorLogCallback
import app.presenter.PaymentFragment
import app.presenter.TradeResultCallBack
import app.presenter.TipResultListener

/**
 * The host and the action must match: each branch casts host to the type it expects, so a host of
 * any other type makes the cast throw ClassCastException at click time. Any action outside 0 to 28
 * falls into the else branch, which treats the host as a TopicRuleDialog.
 */
class ClickHandler(val host: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> { (host as VoucherActivity).startActivity(Intent(host,VoucherHistoryActivity::class.java)) }
            1 -> {(host as WebUrlActivity).finish()}

            2 -> {(host as WorkOrderQuestionActivity).finish()}

            // Both values come through a nullable commandBean, so a missing bean still starts the
            // player, with null "url" and "title" extras.
            3 -> {
               val aim = host as CommandFragment2
                val context = aim.requireActivity()
                // 获取视频路径
                val videoPath = aim.commandBean?.video_url
                val gameName = aim.commandBean?.gamename
                val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                    putExtra("url",videoPath)
                    putExtra("title",gameName)
                }
                context.startActivity(intent)
            }
            // Toggles the activity welfare list between a preview and the full list, and the
            // current size of hdList decides the direction. With hdPreviewLimit 3 and 5 items, a
            // click while 5 are shown cuts the list to 3 and sets "查看全部"; the next click sees 3,
            // which is not above 3, so it restores all 5 and sets "收起".
            4 -> {
                val wait = host as GameDetailWelfareFragment
                if (wait.hdList.size > wait.hdPreviewLimit) {
                    val tv = (wait.view?.findViewById<View>(R.id.tv_game_detail_welfare_hd_all) as TextView)
                    tv.text = "查看全部"
                    wait.hdList.clear()
                    // 根据限制大小来提取数据
                    for (index in 0 until wait.hdPreviewLimit) {
                        // The get(index) call assumes the full list has at least hdPreviewLimit
                        // entries, which holds here only because hdList, a subset of it, was
                        // larger than the limit.
                        wait.hdWelfare?.lists?.get(index)?.let { wait.hdList.add(it) }
                    }
                } else {
                    val tv = (wait.view?.findViewById<View>(R.id.tv_game_detail_welfare_hd_all) as TextView)
                    tv.text = "收起"
                    wait.hdList.clear()
                    wait.hdWelfare?.lists?.let { wait.hdList.addAll(it) }
                }
                (wait.view?.findViewById<View>(R.id.rv_game_detail_welfare_hd) as RecyclerView).adapter?.notifyDataSetChanged()
            }
            5 -> {
                // 跳转到详情页
                val f = host as GoodHeadPicFragment
                GoodGameDetailActivity.start(f.requireActivity(), f.gid, f.bgColor, f.pic)
            }
            6 -> {
                // Branches 6 and 7 open the same download screen; one passes the hall fragment's
                // activity and the other the home fragment's context.
                MyDownloadActivity.starter.start((host as ClassificationHallFragment).requireActivity())
            }
            7 -> {
                MyDownloadActivity.starter.start((host as HomeFragment2).requireContext())
            }
           8-> {
                val fragment = host as VoucherExchangeFragment
                // The return leaves onClick at once, so no request is sent until a game has been
                // chosen.
                if (TextUtils.isEmpty(fragment.gameId)) {
                    Toast.makeText(fragment.requireActivity(), "请选择游戏", Toast.LENGTH_SHORT).show()
                    return
                }
                // Compares the whole-number part of the gold balance with coinCost. With gold 50
                // and coinCost 60 the user sees the insufficient-coins Toast and nothing is
                // posted.
                if (fragment.platformMoney!!.gold.toInt() >= fragment.coinCost) {
                    val presenter = MessagePresenter(fragment)
                    val uid = AppApplication.userId
                    val username = AppApplication.username
                    val coins = fragment.coinCost.toString()
                    val num = (fragment.view?.findViewById<View>(R.id.et_voucher_exchange_num) as EditText).text.toString().trim()
                    val gid = fragment.gameId
                    try {
                        // "number" carries coinCost as text and "djq" carries the trimmed quantity
                        // typed by the user. The result goes to TipResultListener through
                        // the presenter.
                        Base64Http.postHttpNew("https://api.backend.example/cdcloudv2/GoldCoin/exchangedjq", JSONObject().apply {
                            put("appid", AppApplication.appId)
                            put("uid", uid)
                            put("username", username)
                            put("number", coins)
                            put("djq", num)
                            put("gid", gid)
                        }.toString(), Any::class.java, TipResultListener(presenter))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else
                    Toast.makeText(
                        fragment.requireActivity(),
                        "你的金币不足，请确定兑换数量",
                        Toast.LENGTH_SHORT
                    ).show()
            }
            9 -> {
                val dialog = host as AccountSelectDialog
                val selectedAccount = dialog.selectedAccount
                // With no account chosen the dialog stays open so the user can pick one.
                if (selectedAccount == null) {
                    Toast.makeText(dialog.context, "请选择一个小号", Toast.LENGTH_SHORT).show()
                } else {
                    // The listener is told first and the dialog is dismissed only afterwards.
                    dialog.onAccountSelectListener.onAccountSelected(selectedAccount)
                    dialog.dismiss()
                }
            }
            10 -> {
                val dialog = host as BuyNoticeDialog
                // 切换协议勾选状态
                dialog.findViewById<TextView>(R.id.tv_dialog_buy_notice_protocol).isSelected =
                    !dialog.findViewById<TextView>(R.id.tv_dialog_buy_notice_protocol).isSelected
            }
            11 -> {
                (host as BuyTypeDialog).payByWechat()
            }
            12 -> {
                (host as CardBindingDialog).dismiss()
            }
            13 -> {
                val dialog = host as CenterAnzhuangDialog
                // Branches 13, 14 and 17 share one order: the dialog's listener is called first,
                // then the dialog is dismissed.
                dialog.onAccountSelectListener.onConfirm()
                dialog.dismiss()
            }
            14 -> {
                val dialog = host as CenterNoVipDialog
                dialog.onAccountSelectListener.onVip()
                dialog.dismiss()
            }
            15 -> {
                (host as CouponDialog).dismiss()
            }
            16 -> {
                val dialog = host as DateSelectDialog
                val onDateSelectedListener = dialog.onDateSelectedListener
                val year = dialog.selectedYear
                // Month and day are converted with toInt and passed through
                // DateUtils.get2BitFromInt, while the year is forwarded as it is stored.
                val month = DateUtils.get2BitFromInt(dialog.selectedMonth.toInt())
                val day = DateUtils.get2BitFromInt(dialog.selectedDay.toInt())
                onDateSelectedListener.onDateSelected(year, month, day)
                dialog.dismiss()
            }
            17 -> {
                val dialog = host as DelItemDialog
                dialog.onItemDelListener.onItemDel()
                dialog.dismiss()
            }
            18 -> {
                (host as GameLbDialog).dismiss()
            }
            19 -> {
                val dialog = host as GameLbGetDialog
                // Copies the dialog's code to the clipboard and confirms with a Toast; this branch
                // does not dismiss the dialog.
                ClipboardUtil.copy(dialog.context, dialog.code)
                Toast.makeText(dialog.context, "复制成功", Toast.LENGTH_SHORT).show()
            }
            20 -> {
                (host as HomeAdDialog).dismiss()
            }
            21 -> {
                (host as LuckyResultDialog).dismiss()
            }
            22 -> {
                val dialog = host as MakeMoneyLbDialog
                // The redemption code is read and trimmed twice, once for the empty check and once
                // for the request, so whitespace-only input counts as empty.
                if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.et_make_money_lb_content).text.toString().trim())) {
                    Toast.makeText(dialog.context, "请输入兑换码", Toast.LENGTH_SHORT).show()
                } else {
                    val presenter = PaymentFragment(dialog)
                    val cdk = dialog.findViewById<EditText>(R.id.et_make_money_lb_content).text.toString().trim()
                    try {
                        // This call goes through postHttpNewUnCode and carries only uid and cdk,
                        // unlike the other requests, which also send appid. The outcome reaches
                        // TradeResultCallBack, which wraps a PaymentFragment built from the
                        // dialog.
                        Base64Http.postHttpNewUnCode("https://api.backend.example/cdcloudv2/task/exchange_cdk", JSONObject().apply {
                            put("uid", AppApplication.userId)
                            put("cdk", cdk)
                        }.toString(), Any::class.java, TradeResultCallBack(presenter))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            23 -> {
                (host as MyLBDialog).dismiss()
            }
            24 -> {
                val dialog = host as NicknameModifyDialog
                // The nickname is trimmed for the check and again for the listener, so the
                // listener never receives leading or trailing spaces.
                if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.et_nickname_modify).text.toString().trim())) {
                    Toast.makeText(dialog.context, "请输入昵称", Toast.LENGTH_SHORT).show()
                } else {
                    val onModifyNicknameListener = dialog.onModifyNicknameListener
                    onModifyNicknameListener.onNicknameModified(
                        dialog.findViewById<EditText>(R.id.et_nickname_modify).text.toString().trim()
                    )
                    dialog.dismiss()
                }
            }
            25 -> {
                (host as PhoneBindingDialog).dismiss()
            }
            26 -> {
                val dialog = host as PwdModifyDialog
                // The checks run in order: old password empty, new password empty, then whether
                // the new password matches its repeat.
                if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.et_pwd_modify_old).text.toString().trim())) {
                    Toast.makeText(dialog.context, "请输入旧密码", Toast.LENGTH_SHORT).show()
                } else if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.et_pwd_modify_new).text.toString().trim())) {
                    Toast.makeText(dialog.context, "请输入新密码", Toast.LENGTH_SHORT).show()
                } else if (dialog.findViewById<EditText>(R.id.et_pwd_modify_new).text.toString() ==
                    dialog.findViewById<EditText>(R.id.et_pwd_modify_again).text.toString()) {
                    val presenter = CommandFragment(dialog)
                    val uid = AppApplication.userId
                    val oldPwd = dialog.findViewById<EditText>(R.id.et_pwd_modify_old).text.toString().trim()
                    val newPwd = dialog.findViewById<EditText>(R.id.et_pwd_modify_new).text.toString().trim()
                    try {
                        // The server's reply reaches ErrorLogCallback, which wraps a
                        // CommandFragment built from the dialog; this branch does not dismiss the
                        // dialog.
                        Base64Http.postHttpNew("https://api.backend.example/cdcloudv2/user/setPass", JSONObject().apply {
                            put("appid", AppApplication.appId)
                            put("uid", uid)
                            put("oldPass", oldPwd)
                            put("newPass", newPwd)
                        }.toString(), Any::class.java, ErrorLogCallback(presenter))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(dialog.context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show()
                }
            }
            27 -> {
                val dialog = host as SexDialog
                // Because the listener is nullable, the dialog is dismissed even when no listener
                // is set and the selection goes nowhere.
                dialog.sexItemListener?.onItemSelected(dialog.selectedIndex)
                dialog.dismiss()
            }
            28 -> {
                (host as StringSelectDialog).dismiss()
            }
            else -> {
                (host as TopicRuleDialog).dismiss()
            }
        }
    }
}
