/*
 * Handles the sale notice dialog. Action 0 confirms with the entered code, and any other action
 * asks dialog.codeHelper to send a code for the signed-in user id with the argument "6".
 */
package app.dialog.listener

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.utils.EditTextUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog

class SaleNoticeClickListener2(
    val dialog: SaleNoticeDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The code is checked first, so a blank code produces its toast even when the
                // protocol view is not selected.
                if (EditTextUtils.isEmptyAfterTrim(
                        dialog.findViewById<EditText>(R.id.et_sale_notice_code),
                        "null cannot be cast to non-null type kotlin.CharSequence"
                    )
                ) {
                    Toast.makeText(dialog.context, "请输入验证码", Toast.LENGTH_SHORT).show()
                } else if (!dialog.findViewById<TextView>(R.id.tv_sale_notice_protocol).isSelected) {
                    Toast.makeText(dialog.context, "请阅读并同意交易细则", Toast.LENGTH_SHORT).show()
                } else {
                    // onConfirm runs before dialog.dismiss() is called.
                    dialog.onSaleNoticeConfirmListener
                        .onConfirm(dialog.findViewById<EditText>(R.id.et_sale_notice_code).text.toString().trim())
                    dialog.dismiss()
                }
            }
            else -> dialog.codeHelper.sendUidCode(AppApplication.userId, "6")
        }
    }
}
