/*
 * Sends a click to one of 30 branches, picked by an integer action code, and casts the stored
 * target to the class that branch expects. Most branches only finish an activity or dismiss a
 * dialog. Others toggle collapsible text, open screens, check login before a gift request, confirm
 * dialogs through their listeners, copy text or raise a quantity. Each instance binds one target
 * to one action, so whoever creates it must pair them to match; a mismatched pair fails with a
 * ClassCastException on click.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.emulator.KeyboardUtils
import app.emulator.PermissionUtils
import app.gif.ClipboardUtil
import app.presenter.NewsGiftFragment
import app.ui.CommandFragment2
import app.ui.CommandGiftFailCallbackAlt
import app.ui.GameDetailFragment
import app.ui.GameDetailInfoFragment
import app.ui.HomeFragment
import app.ui.VoucherExchangeFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.GameDetailActivity
import com.prirebex.gamebox.ui.activity.LoginActivity
import com.prirebex.gamebox.ui.activity.MyDownloadActivity
import com.prirebex.gamebox.ui.activity.SearchVoucherGameActivity
import com.prirebex.gamebox.ui.activity.TopicSendActivity
import com.prirebex.gamebox.ui.activity.TradeRecordActivity
import com.prirebex.gamebox.ui.activity.VoucherActivity
import com.prirebex.gamebox.ui.activity.VoucherHistoryActivity
import com.prirebex.gamebox.ui.activity.WebUrlActivity
import com.prirebex.gamebox.ui.activity.WebUrlDownloadActivity
import com.prirebex.gamebox.ui.activity.WorkOrderSearchActivity
import com.prirebex.gamebox.view.dialog.AccountSelectDialog
import com.prirebex.gamebox.view.dialog.BuyNoticeDialog
import com.prirebex.gamebox.view.dialog.BuyTypeDialog
import com.prirebex.gamebox.view.dialog.CenterNoVipDialog
import com.prirebex.gamebox.view.dialog.CenterTipDialog
import com.prirebex.gamebox.view.dialog.DateSelectDialog
import com.prirebex.gamebox.view.dialog.GameLbGetDialog
import com.prirebex.gamebox.view.dialog.HomeAdDialog
import com.prirebex.gamebox.view.dialog.LuckyResultDialog
import com.prirebex.gamebox.view.dialog.MakeMoneyLbDialog
import com.prirebex.gamebox.view.dialog.MakeMoneyTaskTipDialog
import com.prirebex.gamebox.view.dialog.MyLBDialog
import com.prirebex.gamebox.view.dialog.NicknameModifyDialog
import com.prirebex.gamebox.view.dialog.OLGBuyDialog
import com.prirebex.gamebox.view.dialog.PicSelectDialog
import com.prirebex.gamebox.view.dialog.PwdModifyDialog
import com.prirebex.gamebox.view.dialog.SexDialog
import com.prirebex.gamebox.view.dialog.ShareBottomDialog
import com.prirebex.gamebox.view.dialog.StringSelectDialog

/**
 * target is typed Any, and the action value alone decides which cast onClick applies.
 */
class ViewClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            // TopicSendActivity 关闭页面
            0 -> (target as TopicSendActivity).finish()

            // TradeRecordActivity 关闭页面
            1 -> (target as TradeRecordActivity).finish()

            // VoucherActivity 关闭 + 隐藏键盘
            2 -> {
                val act = target as VoucherActivity
                // The keyboard is hidden using the same activity instance right after finish is
                // requested.
                act.finish()
                KeyboardUtils.hideKeyboard(act)
            }

            // VoucherHistoryActivity 关闭页面
            3 -> (target as VoucherHistoryActivity).finish()

            // WebUrlDownloadActivity 关闭页面
            4 -> (target as WebUrlDownloadActivity).finish()

            // WorkOrderSearchActivity 关闭页面
            5 -> (target as WorkOrderSearchActivity).finish()

            // CommandFragment2 未登录则跳转登录，否则发起请求
            6 -> {
                val fragment = target as CommandFragment2
                val activity = fragment.z2()
                var isLogin = true
                // An empty userId counts as logged out, which opens login under request code 10010
                // and skips the gift request for this click.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    isLogin = false
                    activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 10010)
                }
                if (isLogin) {
                    // Only reached when logged in. The request uses the current userId, and a
                    // CommandGiftFailCallbackAlt wrapping this fragment is passed to the request
                    // object.
                    NewsGiftFragment(CommandGiftFailCallbackAlt(fragment)).requestNewsGift(AppApplication.userId)
                }
            }

            // GameDetailInfoFragment 展开/收起
            7 -> {
                val fragment = target as GameDetailInfoFragment
                val tvDetail = fragment.view!!.findViewById<TextView>(R.id.tv_game_detail_info_fl)
                val tvAll = fragment.view!!.findViewById<TextView>(R.id.tv_game_detail_info_fl_all)
                // Toggles on maxLines against columnCount. For example, with columnCount 3, a
                // larger maxLines collapses to 3 and shows "查看全部". The next click sees 3, which is
                // not greater than 3, so it expands to 100 and shows "收起".
                if (tvDetail.maxLines > fragment.columnCount) {
                    tvDetail.maxLines = fragment.columnCount
                    tvAll.text = "查看全部"
                } else {
                    tvDetail.maxLines = 100
                    tvAll.text = "收起"
                }
            }

            // GameDetailFragment 展开/收起
            8 -> {
                val fragment = target as GameDetailFragment
                val tvDetail = fragment.view!!.findViewById<TextView>(R.id.tv_game_detail_info_fl)
                val tvAll = fragment.view!!.findViewById<TextView>(R.id.tv_game_detail_info_fl_all)
                // Same toggle as action 7, but the collapsed count comes from
                // collapsedLines.
                if (tvDetail.maxLines > fragment.collapsedLines) {
                    tvDetail.maxLines = fragment.collapsedLines
                    tvAll.text = "查看全部"
                } else {
                    tvDetail.maxLines = 100
                    tvAll.text = "收起"
                }
            }

            // HomeFragment 启动下载页
            9 -> (target as HomeFragment).let {
                // The non-null assertion throws if s0() returns null.
                MyDownloadActivity.starter.start(it.s0()!!)
            }

            // VoucherExchangeFragment 搜索代金券游戏
            10 -> (target as VoucherExchangeFragment).let {
                // Started from the fragment with request code 100, so the result returns to the
                // fragment rather than only to its activity.
                it.startActivityForResult(Intent(it.K0(), SearchVoucherGameActivity::class.java), 100)
            }

            // AccountSelectDialog 关闭
            11 -> (target as AccountSelectDialog).dismiss()

            // BuyNoticeDialog 确认（需已勾选协议）
            12 -> {
                val dialog = target as BuyNoticeDialog
                val tvProtocol = dialog.findViewById<TextView>(R.id.tv_dialog_buy_notice_protocol)
                // The protocol TextView's selected state acts as the agreement checkbox; while
                // unselected, the dialog stays open and no callback runs.
                if (!tvProtocol.isSelected) {
                    Toast.makeText(dialog.context, "请阅读并同意交易细则", Toast.LENGTH_SHORT).show()
                    return
                }
                // The listener is notified before dismissal, so it runs while the dialog is still
                // showing.
                dialog.onBuyNoticeConfirmListener.onConfirm()
                dialog.dismiss()
            }

            // BuyTypeDialog 点击处理
            13 -> (target as BuyTypeDialog).payByAlipay()

            // CenterNoVipDialog 回调并关闭
            14 -> (target as CenterNoVipDialog).let {
                // Callback first, then dismiss, the same order as action 12.
                it.onAccountSelectListener.onConfirm()
                it.dismiss()
            }

            // CenterTipDialog 关闭
            15 -> (target as CenterTipDialog).dismiss()

            // DateSelectDialog 关闭
            16 -> (target as DateSelectDialog).dismiss()

            // GameLbGetDialog 关闭
            17 -> (target as GameLbGetDialog).dismiss()

            // HomeAdDialog 点击广告（网页or游戏详情）
            18 -> {
                val dialog = target as HomeAdDialog
                // Only ad type "1" is treated as a web link; every other type, including empty,
                // opens game detail with the ad's gid.
                if (dialog.getCommandPicBean().getAds().type == "1") {
                    val url = dialog.getCommandPicBean().getAds().link
                    if (!url.startsWith("http://") && !url.startsWith("https://")) return
                    WebUrlActivity.start(dialog.getContext(), url, dialog.getCommandPicBean().getAds().title)
                } else {
                    GameDetailActivity.start(dialog.getContext(), dialog.getCommandPicBean().getAds().gid)
                }
            }

            // LuckyResultDialog 关闭
            19 -> (target as LuckyResultDialog).dismiss()

            // MakeMoneyLbDialog 关闭
            20 -> (target as MakeMoneyLbDialog).dismiss()

            // MakeMoneyTaskTipDialog 关闭
            21 -> (target as MakeMoneyTaskTipDialog).dismiss()

            // MyLBDialog 复制卡信息
            22 -> {
                val dialog = target as MyLBDialog
                // Copies the item's card_info and confirms with a toast; the dialog stays open.
                ClipboardUtil.copy(dialog.getContext(), dialog.getItem().card_info)
                Toast.makeText(dialog.getContext(), "复制成功", Toast.LENGTH_SHORT).show()
            }

            // NicknameModifyDialog 关闭
            23 -> (target as NicknameModifyDialog).dismiss()

            // OLGBuyDialog 数量+1
            24 -> {
                val dialog = target as OLGBuyDialog
                // On the first increment while isFirstLoad is false, the flag is set and
                // resetSelection runs before the count changes. Later taps skip this step until
                // something clears the flag.
                if (!dialog.isFirstLoad) {
                    dialog.isFirstLoad = true
                    dialog.resetSelection()
                }
                val tvItem = dialog.findViewById<TextView>(R.id.tv_dialog_olg_buy_item)
                // The shown text must parse as an Int, or toInt throws. For example, "3" becomes
                // "4".
                tvItem.text = (tvItem.text.toString().trim().toInt() + 1).toString()
            }

            // PicSelectDialog 选择图片
            25 -> (target as PicSelectDialog).let {
                // The permission request is started and the dialog is dismissed at once, without
                // waiting for the permission result.
                PermissionUtils.requestStoragePermission(it.context as FragmentActivity, false)
                it.dismiss()
            }

            // PwdModifyDialog 关闭
            26 -> (target as PwdModifyDialog).dismiss()

            // SexDialog 关闭
            27 -> (target as SexDialog).dismiss()

            // ShareBottomDialog 关闭
            28 -> (target as ShareBottomDialog).dismiss()

            // StringSelectDialog 确认选择
            else -> (target as StringSelectDialog).let {
                // Every action outside 0–28, including negative values, lands here. The item at
                // selectedIndex in getDataList must be a String, and it is sent to the listener
                // before the dialog closes.
                it.onItemSelectedListener.onItemSelected(it.getDataList()[it.selectedIndex] as String)
                it.dismiss()
            }
        }
    }
}
