/*
 * Recomputes the total price label after each change to the watched text by multiplying the
 * per-purchase gold from olgDetailBean by the quantity in the count view.
 */
package app.dialog.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.prirebex.gamebox.R
import com.prirebex.gamebox.view.dialog.OLGBuyDialog

class OlgBuyTextWatcher(val dialog: OLGBuyDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The argument s is ignored and the count view is read again. For example, once_spend_gold
        // 10 and count "3" give "30金币". Count text that is not an integer makes toInt throw.
        dialog.findViewById<TextView>(R.id.tv_dialog_olg_buy_total).text =
            (dialog.olgDetailBean.once_spend_gold.toInt() * dialog.findViewById<TextView>(R.id.tv_dialog_olg_buy_item).text.toString().trim().toInt()).toString() + "金币"
    }
}
