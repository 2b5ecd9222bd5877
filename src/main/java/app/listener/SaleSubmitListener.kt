/*
 * Gathers the account-sale form from AccountSaleInputActivity when the sale notice is confirmed,
 * and passes it to the activity's salePresenter in one submitTransaction call. The code from the
 * notice dialog and the chosen photo files go along with the form fields.
 */
package app.listener

import android.widget.EditText
import android.widget.TextView
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.AccountSaleInputActivity
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog
import java.io.File

class SaleSubmitListener(val activity: AccountSaleInputActivity) : SaleNoticeDialog.SaleNoticeListener{

    override fun onConfirm(code: String) {
        // 上传的照片列表
        val maps = HashMap<String,File>()
        // Each photo path becomes a File under an indexed key, for example pics of size 2 gives
        // "personal_image[0]" and "personal_image[1]"; an empty pics list sends an empty map.
        for (index in activity.pics.indices) {
            maps["personal_image[${index}]"] = File(activity.pics[index])
        }
        // Text fields are trimmed before sending, and price and coin are sent as their toString
        // forms.
        activity.salePresenter.submitTransaction(
            AppApplication.userId,
            activity.gid,
            activity.accountId,
            "",
            activity.findViewById<TextView>(R.id.tv_account_sale_input_device_type).text.toString().trim(),
            activity.price.toString(),
            activity.coin.toString(),
            activity.findViewById<EditText>(R.id.et_account_sale_input_title).text.toString().trim(),
            activity.findViewById<EditText>(R.id.et_account_sale_input_des).text.toString().trim(),
            activity.findViewById<EditText>(R.id.et_account_sale_input_pwd).text.toString().trim(),
            activity.findViewById<EditText>(R.id.et_account_sale_input_server).text.toString().trim(),
            code,
            maps
        )
    }
}
