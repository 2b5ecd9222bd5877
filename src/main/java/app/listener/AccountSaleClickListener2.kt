/*
 * Handles three kinds of click on the account sale form, chosen by the clickType given at
 * construction: 0 closes the screen, 1 opens a device type picker, and any other value checks the
 * form and then opens the sale notice dialog. The picker passes its choice to
 * DeviceTypeSelectListener3. The notice dialog passes its confirmation to AccountSaleCodeListener,
 * which sends the sale, so this class never sends a request itself.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.utils.EditTextUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.AccountSaleInputModifyActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import com.prirebex.gamebox.view.dialog.StringSelectDialog
import com.lxj.xpopup.core.BasePopupView

class AccountSaleClickListener2(private val activity: AccountSaleInputModifyActivity, private val clickType: Int) : android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> { // 关闭当前页面
                activity.finish()
            }
            1 -> { // 设备类型
                val stringList = arrayListOf("安卓", "苹果")
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                val info = builder.popupInfo
                info.navigationBarColor = activity.resources.getColor(R.color.black)
                info.isDismissOnBackPressed = true
                info.isDismissOnTouchOutside = true
                val dialog: BasePopupView = StringSelectDialog(activity, "设备类型", stringList, DeviceTypeSelectListener3(activity))
                // asCustom hands the builder's settings (black navigation bar, dismiss on back
                // press or outside touch) to the dialog, so it has to run before show().
                builder.asCustom(dialog)
                dialog.show()
            }
            else -> { // 提交
                // 提交检查
                val error = when {
                    // Checks run in order and the first one that fails supplies the message, so a
                    // form missing both the game and the screenshots only reports the game.
                    TextUtils.isEmpty(activity.findViewById<TextView>(R.id.tv_account_sale_input_modify_game).text.toString().trim()) -> "请选择游戏"
                    TextUtils.isEmpty(activity.accountId) -> "请选择小号"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_server),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "请填写游戏区服"
                    // Price is a float compared strictly: 5.99 is refused with the minimum price
                    // message, while 6.0 passes.
                    activity.price < 6f -> "不低于6元"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_title),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "请设置标题"
                    activity.pics.size < 1 -> "游戏截图不少于1张"
                    else -> null
                }

                // error is null only when every check passed, and only that branch reaches the
                // confirmation step.
                if (!error.isNullOrEmpty()) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                } else {
                    val builder = com.lxj.xpopup.XPopup.Builder(activity)
                    val info = builder.popupInfo
                    info.navigationBarColor = activity.resources.getColor(R.color.black)
                    info.isDismissOnBackPressed = true
                    info.isDismissOnTouchOutside = true
                    val dialog: BasePopupView = SaleNoticeDialog(
                            activity,
                            activity.coin.toString(),
                            AccountSaleCodeListener(activity)
                    )
                    builder.asCustom(dialog)
                    dialog.show()
                }
            }
        }
    }
}
