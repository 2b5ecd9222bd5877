/*
 * Handles a click on the account-recycle input screen, with the action code given at construction
 * choosing what happens. Action 0 opens a device-type picker. Any other value first checks the
 * title and screenshots, then opens a sale notice dialog that shows the display price. Both
 * dialogs get a new AccountRecycleSubmitListener built on the same activity.
 */
package app.listener

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.AccountRecycleInputActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import com.prirebex.gamebox.view.dialog.StringSelectDialog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

/**
 * Only 0 is special, so 1, 2 or a negative action all run the input check.
 */
class AccountRecycleInputClickListener2(private val activity: AccountRecycleInputActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> showDeviceSelectDialog()
            else -> checkInput()
        }
    }

    private fun showDeviceSelectDialog() {
        // These two options go to the picker in this order.
        val devices = arrayListOf("安卓", "苹果")
        val builder = XPopup.Builder(activity).also {
            it.popupInfo.navigationBarColor = Color.BLACK
            it.popupInfo.isDismissOnBackPressed = true
            it.popupInfo.isDismissOnTouchOutside = true
        }
        val dialog: BasePopupView = StringSelectDialog(
            activity,
            "设备类型",
            devices,
            AccountRecycleSubmitListener(activity)
        )
        // asCustom applies the builder's settings to the dialog, so it has to run before show.
        builder.asCustom(dialog)
        dialog.show()
    }

    private fun checkInput() {
        // Because of trim, a title of only spaces counts as empty. The checks stop at the first
        // failure, so only one toast appears.
        if (activity.findViewById<EditText>(R.id.et_account_recycle_input_title).text.toString()
                .trim().isEmpty()
        ) {
            Toast.makeText(activity, "请设置标题", Toast.LENGTH_SHORT).show()
        } else if (activity.picPaths.size < 1) {
            Toast.makeText(activity, "游戏截图不少于1张", Toast.LENGTH_SHORT).show()
        } else {
            val builder = XPopup.Builder(activity).also {
                it.popupInfo.navigationBarColor = Color.BLACK
                it.popupInfo.isDismissOnBackPressed = true
                it.popupInfo.isDismissOnTouchOutside = true
            }
            val dialog: BasePopupView = SaleNoticeDialog(
                activity,
                activity.displayPrice.toString(),
                AccountRecycleSubmitListener(activity)
            )
            builder.asCustom(dialog)
            dialog.show()
        }
    }


}
