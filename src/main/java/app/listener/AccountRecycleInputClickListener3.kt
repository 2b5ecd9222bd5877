/*
 * Handles clicks on the account-recycle modify screen, branching on the type fixed at
 * construction. Type 0 opens a two-option device-type picker whose choice goes to
 * DeviceTypeSelectListener. Any other type checks the title and screenshots, then opens a sale
 * notice dialog wired to AccountRecycleSubmitListener2, which does the actual submission only
 * after the dialog is confirmed.
 */
package app.listener

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.AccountRecycleInputModifyActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import com.prirebex.gamebox.view.dialog.StringSelectDialog
import com.lxj.xpopup.core.BasePopupView

class AccountRecycleInputClickListener3(private val activity: AccountRecycleInputModifyActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val options = arrayListOf("安卓", "苹果")
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                // Every popup in these listeners is set up the same way: black navigation bar,
                // dismissed by back press or by a touch outside.
                builder.popupInfo.navigationBarColor = Color.BLACK
                builder.popupInfo.isDismissOnBackPressed = true
                builder.popupInfo.isDismissOnTouchOutside = true
                val popup: BasePopupView = StringSelectDialog(
                    activity, "设备类型", options,
                    DeviceTypeSelectListener(activity)
                )
                builder.asCustom(popup)
                popup.show()
            }
            else -> {
                var msg = ""
                // The checks run in order and stop at the first failure, so with an empty title
                // and no screenshots only the title message is shown; picPaths must hold at least
                // one path.
                msg = if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_account_recycle_input_modify_title).text.toString().trim())) {
                    "请设置标题"
                } else if (activity.picPaths.size < 1) {
                    "游戏截图不少于1张"
                } else {
                    val builder = com.lxj.xpopup.XPopup.Builder(activity)
                    builder.popupInfo.navigationBarColor = Color.BLACK
                    builder.popupInfo.isDismissOnBackPressed = true
                    builder.popupInfo.isDismissOnTouchOutside = true
                    // The dialog is given displayPrice as text, not price.
                    val popup: BasePopupView = SaleNoticeDialog(activity, activity.displayPrice.toString(), AccountRecycleSubmitListener2(activity))
                    builder.asCustom(popup)
                    popup.show()
                    // Returning skips the toast, which is reached only when a check has failed.
                    return
                }
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
