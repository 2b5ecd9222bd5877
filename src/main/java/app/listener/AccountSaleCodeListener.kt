/*
 * Sends the account sale once the notice dialog is confirmed. It gathers the screenshot paths, the
 * trimmed form fields and the confirmation code from that dialog, and passes them all to the
 * activity's sale presenter in one submitTransaction call. The description and password fields are
 * sent trimmed but are never checked in AccountSaleClickListener2, so they can arrive here empty.
 */
package app.listener

import android.widget.EditText
import android.widget.TextView
import app.utils.EditTextUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.AccountSaleInputModifyActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import java.io.File

class AccountSaleCodeListener(val activity: AccountSaleInputModifyActivity) : SaleNoticeDialog.SaleNoticeListener {

    override fun onConfirm(code: String) {
        val files = hashMapOf<String, File>()
        // Each screenshot path becomes a form file keyed by its position, so three pictures give
        // personal_image[0], personal_image[1] and personal_image[2].
        for (index in 0 until activity.pics.size) {
            files["personal_image[$index]"] = File(activity.pics[index])
        }

        activity.salePresenter.submitTransaction(
                AppApplication.userId,
                activity.gid, activity.accountId, activity.tid,
                activity.findViewById<TextView>(R.id.tv_account_sale_input_modify_device_type).text.toString().trim(),
                activity.price.toString(),
                activity.coin.toString(),
                EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_title),
                        "null cannot be cast to non-null type kotlin.CharSequence"),
                EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_des),
                        "null cannot be cast to non-null type kotlin.CharSequence"),
                EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_pwd),
                        "null cannot be cast to non-null type kotlin.CharSequence"),
                EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_server),
                        "null cannot be cast to non-null type kotlin.CharSequence"),
                code, files
        )
    }

}
