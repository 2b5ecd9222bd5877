/*
 * Handles the two buttons of OLGBuyDialog. Action 0 sends the purchase request, and any other
 * action lowers the quantity in the count view by one, never below 1. Both paths read the same
 * count view, so the quantity sent is whatever text it holds when the click happens.
 */
package app.dialog.listener

import android.content.Context
import android.view.View
import android.widget.TextView
import app.core.AppContext
import app.presenter.OlgBuyCallback
import http.GetRequest
import http.RequestBuilder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.view.dialog.OLGBuyDialog
import http.RequestHelper

class OlgBuyClickListener(
    val dialog: OLGBuyDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                startOlgBuy()
            }
            else -> {
                // Only the first decrement sets isFirstLoad and calls resetSelection, so later
                // clicks skip this step.
                if (!dialog.isFirstLoad) {
                    dialog.isFirstLoad = true
                    dialog.resetSelection()
                }
                val count = dialog.findViewById<TextView>(R.id.tv_dialog_olg_buy_item)
                val input = dialog.findViewById<TextView>(R.id.tv_dialog_olg_buy_item).text.toString().trim()
                // The text must parse as an integer or toInt throws. For example, "3" becomes "2",
                // while "1" or "0" becomes "1".
                count.text =
                    if (input.toInt() > 1) (input.toInt() - 1).toString() else "1"
            }
        }
    }

    private fun startOlgBuy() {
        val presenter = dialog.presenter
        val userId = AppApplication.userId
        val number = dialog.findViewById<TextView>(R.id.tv_dialog_olg_buy_item).text.toString().trim()
        val poolId = dialog.olgDetailBean.id
        val context: Context = AppContext.context
        // uid and number go in as paired arguments to the helper. pool_id is then added from the
        // dialog's olgDetailBean, and execute hands the reply to an OlgBuyCallback built on the
        // dialog's presenter.
        val request: RequestBuilder<GetRequest> = RequestHelper.request("/cdcloudv2/luck/gold_buy", "uid", userId, "number", number)
        request.addParam("pool_id", poolId)
        request.execute(OlgBuyCallback(presenter))
    }
}
