/*
 * Handles clicks on the account-sale input screen according to the type given at construction.
 * Type 0 closes the activity, and type 1 opens a device-type picker that reports to
 * DeviceTypeSelectListener2. Any other type checks the form. If every check passes, it opens a
 * sale notice dialog whose confirm path runs through SaleSubmitListener; otherwise only the first
 * failing message is shown as a toast.
 */
package app.listener

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.AccountSaleInputActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import com.prirebex.gamebox.view.dialog.StringSelectDialog
import com.lxj.xpopup.core.BasePopupView

class AccountSaleInputClickListener(private val activity: AccountSaleInputActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val options = arrayListOf("安卓", "苹果")
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                builder.popupInfo.navigationBarColor = Color.BLACK
                builder.popupInfo.isDismissOnBackPressed = true
                builder.popupInfo.isDismissOnTouchOutside = true
                val popup: BasePopupView = StringSelectDialog(
                    activity, "设备类型", options,
                    DeviceTypeSelectListener2(activity)
                )
                builder.asCustom(popup)
                popup.show()
            }
            else -> {
                var msg = ""
                // The checks run in a fixed order: game name, chosen account id, server, price,
                // title, then screenshot count. For example, a filled form with price 5.5 stops at
                // the price message, because price must be at least 6. Fewer than 3 entries in
                // pics fails last.
                msg = if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.tv_account_sale_input_game).text.toString().trim())) {
                    "请选择游戏"
                } else if (TextUtils.isEmpty(activity.accountId)) {
                    "请选择小号"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_account_sale_input_server).text.toString().trim())) {
                    "请填写游戏区服"
                } else if (activity.price < 6f) {
                    "不低于6元"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_account_sale_input_title).text.toString().trim())) {
                    "请设置标题"
                } else if (activity.pics.size < 3) {
                    "游戏截图不少于3张"
                } else {
                    val builder = com.lxj.xpopup.XPopup.Builder(activity)
                    builder.popupInfo.navigationBarColor = Color.BLACK
                    builder.popupInfo.isDismissOnBackPressed = true
                    builder.popupInfo.isDismissOnTouchOutside = true
                    // Unlike the recycle form, this dialog is given coin as its text rather than a
                    // price field.
                    val popup: BasePopupView = SaleNoticeDialog(activity, activity.coin.toString(), SaleSubmitListener(activity))
                    builder.asCustom(popup)
                    popup.show()
                    // Returning skips the toast below, so a passing form shows only the dialog.
                    return
                }
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
