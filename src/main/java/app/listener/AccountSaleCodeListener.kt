package app.listener

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.t0_2
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.AccountSaleInputModifyActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import java.io.File

/**
 * Performs the sale submission when the notice dialog confirms. code is the value the dialog hands
 * to onConfirm.
 */
class AccountSaleCodeListener(val activity: AccountSaleInputModifyActivity) : SaleNoticeDialog.SaleNoticeListener {

    override fun onConfirm(code: String) {
        val files = hashMapOf<String, File>()
        // Screenshots get one entry each, in list order, under the same "personal_image" prefix
        // used by the server-pay order form.
        for (index in 0 until activity.selectedPaths.size) {
            files[t0_2.g("personal_image[", index, ']')] = File(activity.selectedPaths[index])
        }

        // Arguments are positional and almost all are strings. A swapped pair would still compile,
        // so the order must track submitTransaction's parameter list.
        activity.presenter.submitTransaction(
                AppApplication.userId,
                activity.gameId, activity.accountId, activity.categoryId,
                activity.findViewById<TextView>(R.id.tv_account_sale_input_modify_device_type).text.toString().trim(),
                activity.price.toString(),
                activity.duration.toString(),
                t0_2.f(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_title),
                        "null cannot be cast to non-null type kotlin.CharSequence"),
                t0_2.f(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_des),
                        "null cannot be cast to non-null type kotlin.CharSequence"),
                t0_2.f(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_pwd),
                        "null cannot be cast to non-null type kotlin.CharSequence"),
                t0_2.f(activity.findViewById<EditText>(R.id.et_account_sale_input_modify_server),
                        "null cannot be cast to non-null type kotlin.CharSequence"),
                code, files
        )
    }

}
