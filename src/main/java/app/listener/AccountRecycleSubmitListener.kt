/*
 * Connects the account-recycle input screen to two of its dialogs. A device type picked in the
 * string-select dialog is written into the device-type TextView, and onConfirm later reads it back
 * from there. When the sale notice is confirmed with a code, the listener gathers the selected
 * picture files and the trimmed form fields and prices from the activity. It then passes them all
 * to activity.picPresenter.submit in one call.
 */
package app.listener

import android.widget.EditText
import android.widget.TextView
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.AccountRecycleInputActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import com.prirebex.gamebox.view.dialog.StringSelectDialog
import java.io.File
import java.util.HashMap

/**
 * AccountRecycleInputActivity - 确认提交 + 设备类型选择
 */
class AccountRecycleSubmitListener(val activity: AccountRecycleInputActivity) : StringSelectDialog.OnStringItemSelectedListener, SaleNoticeDialog.SaleNoticeListener {

    @Override
    override fun onConfirm(code: String) {
        // Picture keys are indexed in picPaths order, e.g. two paths give "personal_image[0]" and
        // "personal_image[1]"; no pictures means an empty map is sent.
        val files = HashMap<String, File>()
        var i = 0
        while (i < activity.picPaths.size) {
            files.put(("personal_image[$i]"), File(activity.picPaths.get(i)))
            i++
        }
        // The arguments are positional, so their order must match submit's parameter list. The
        // fourth argument is always an empty string, and the device type is whatever text
        // onItemSelected last set.
        activity.picPresenter.submit(
            AppApplication.userId,
            activity.gameId,
            activity.accountId,
            "",
            activity.findViewById<TextView>(R.id.tv_account_recycle_input_device_type).getText().toString().trim(),
            activity.price.toString(),
            activity.displayPrice.toString(),
            activity.findViewById<EditText>(R.id.et_account_recycle_input_title).getText().toString().trim(),
            activity.findViewById<EditText>(R.id.et_account_recycle_input_des).getText().toString().trim(),
            activity.findViewById<EditText>(R.id.et_account_recycle_input_pwd).getText().toString().trim(),
            activity.findViewById<EditText>(R.id.et_account_recycle_input_server).getText().toString().trim(),
            code,
            files
        )
    }

    /**
     * Called by the string-select dialog. Overwrites the shown device type, which onConfirm reads
     * at submit time.
     */
    @Override
    override fun onItemSelected(str: String) {
        activity.findViewById<TextView>(R.id.tv_account_recycle_input_device_type).setText(str)
    }
}
