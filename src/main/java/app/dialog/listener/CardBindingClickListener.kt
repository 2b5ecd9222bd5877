/*
 * Handles the clicks of the dialog that holds the name and ID card fields. Action 0 checks both
 * fields. If either is blank after trimming, it shows a toast and stops. Otherwise it posts the
 * user id, the trimmed name and the trimmed card number as JSON to the idcheck endpoint through
 * Base64Http.postHttpNew. The reply goes to an ObjectResultToastHandler that wraps a
 * ResultHolderFragment built on the same dialog. Any other action value opens WebUrlActivity on
 * the anti-addiction rules page.
 */
package app.dialog.listener

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.utils.EditTextUtils
import app.presenter.ObjectResultToastHandler
import app.presenter.ResultHolderFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.WebUrlActivity
import com.prirebex.gamebox.utils.Base64Http
import com.prirebex.gamebox.view.dialog.CardBindingDialog
import org.json.JSONException
import org.json.JSONObject

class CardBindingClickListener(
    val dialog: CardBindingDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The name is checked before the card, so when both are blank only the name toast
                // appears.
                if (EditTextUtils.isEmptyAfterTrim(
                        dialog.findViewById<EditText>(R.id.et_card_binding_name),
                        "null cannot be cast to non-null type kotlin.CharSequence"
                    )
                ) {
                    Toast.makeText(dialog.context, "请输入姓名", Toast.LENGTH_SHORT).show()
                } else if (EditTextUtils.isEmptyAfterTrim(
                        dialog.findViewById<EditText>(R.id.et_card_binding_card),
                        "null cannot be cast to non-null type kotlin.CharSequence"
                    )
                ) {
                    Toast.makeText(dialog.context, "请输入身份证号", Toast.LENGTH_SHORT).show()
                } else {
                    // A new ResultHolderFragment is built on each valid click and only handed to
                    // the result handler below.
                    val presenter = ResultHolderFragment(this.dialog)
                    val userId = AppApplication.userId
                    val name = EditTextUtils.trimmedText(
                        dialog.findViewById<EditText>(R.id.et_card_binding_name),
                        "null cannot be cast to non-null type kotlin.CharSequence"
                    )
                    val card = dialog.findViewById<EditText>(R.id.et_card_binding_card).text.toString()
                    // The card number is trimmed like the name, so leading or trailing spaces
                    // never reach the request body.
                    val card2 = card.trim()
                    try {
                        val jsonObject = JSONObject()
                        // The keys are short: i carries the user id, r the name and id the card
                        // number.
                        jsonObject.put("i", userId)
                        jsonObject.put("r", name)
                        jsonObject.put("id", card2)
                        val value = jsonObject.toString()
                        Base64Http.postHttpNew(
                            "https://api.example/cdcloudv2/user/idcheck",
                            value, Any::class.java,
                            ObjectResultToastHandler(presenter)
                        )
                    } catch (e: JSONException) {
                        // If building the JSON fails, the stack trace is printed and no request is
                        // sent, so the user sees no toast.
                        e.printStackTrace()
                    }
                }
            }
            else -> {

                WebUrlActivity.start(
                    dialog.context,
                    "https://api.example/cdcloudv2/welcome/addiction",
                    "防沉迷系统细则"
                )
            }
        }
    }
}
