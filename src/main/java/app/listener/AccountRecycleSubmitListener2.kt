/*
 * Sends the modified recycle listing once the sale notice dialog confirms. It turns the activity's
 * screenshot paths into upload files and reads the ids and form fields from the activity, then
 * passes them with the confirmed safe code to picPresenter.submit.
 */
package app.listener

import android.widget.EditText
import android.widget.TextView
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.AccountRecycleInputModifyActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import java.io.File

class AccountRecycleSubmitListener2(private val activity: AccountRecycleInputModifyActivity) : SaleNoticeDialog.SaleNoticeListener {
    override fun onConfirm(safeCode: String) {
        val files = HashMap<String, File>()
        // Files are keyed personal_image[0], personal_image[1] and so on, in picPaths order, so
        // two paths give two entries and an empty list gives an empty map.
        for (i in 0 until activity.picPaths.size) {
            files["personal_image[$i]"] = File(activity.picPaths[i])
        }
        // Every text field is trimmed, and price and displayPrice are sent as strings.
        activity.picPresenter.submit(
                AppApplication.userId,
                activity.gameId,
                activity.xiaohaoId,
                activity.transactionId,
                activity.findViewById<TextView>(R.id.tv_account_recycle_input_modify_device_type).text.toString().trim(),
                activity.price.toString(), activity.displayPrice.toString(),
                activity.findViewById<EditText>(R.id.et_account_recycle_input_modify_title).text.toString().trim(),
                activity.findViewById<EditText>(R.id.et_account_recycle_input_modify_des).text.toString().trim(),
                activity.findViewById<EditText>(R.id.et_account_recycle_input_modify_pwd).text.toString().trim(),
                activity.findViewById<EditText>(R.id.et_account_recycle_input_modify_server).text.toString().trim(),
                safeCode, files
        )
    }
}
