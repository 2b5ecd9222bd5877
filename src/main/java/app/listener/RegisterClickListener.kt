/*
 * Handles clicks on the registration screen according to the type passed in. Type 0 hides the
 * keyboard and closes the activity, 1 switches to the phone tab, 2 toggles the protocol-agreement
 * mark, and any other type asks for a phone verification code. Only the phone number is checked
 * here; an empty number shows a toast instead of sending a request.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.RegisterActivity
import app.emulator.KeyboardUtils

class RegisterClickListener(private val activity: RegisterActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }

            1 -> {
                // registerType is reset to 0 whenever the phone tab is shown. The password tab is
                // hidden and its label greyed.
                activity.registerType = 0
                // The phone block and its underline are shown and the password ones are set to
                // GONE, so only one tab's fields take space at a time.
                activity.findViewById<LinearLayout>(R.id.ll_register_phone).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.ll_register_pwd).visibility = View.GONE
                activity.findViewById<View>(R.id.view_register_phone).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.view_register_pwd).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_register_tab_phone).setTextColor(activity.resources.getColor(R.color.color_main))
                activity.findViewById<TextView>(R.id.tv_register_tab_pwd).setTextColor(activity.resources.getColor(R.color.color_1b1b1b))
            }

            2 -> {
                // The agreement state is held only in this TextView's selected flag, and each
                // click inverts it.
                activity.findViewById<TextView>(R.id.tv_register_protocol_agree).isSelected =
                    !activity.findViewById<TextView>(R.id.tv_register_protocol_agree).isSelected
            }

            else -> {
                val phonePhone = activity.findViewById<EditText>(R.id.et_register_phone_phone).text.toString().trim()
                if (TextUtils.isEmpty(phonePhone)) {
                    Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
                } else {
                    // The trimmed number goes to loginPresenter with the literal "4" as the second
                    // argument; the presenter decides what that value means.
                    activity.loginPresenter.sendPhoneCode(phonePhone, "4")
                }
            }
        }
    }
}
