/*
 * Handles two buttons of the phone-change screen, chosen by the action fixed at construction: 0
 * closes the activity, and any other value sends a verification code to the trimmed phone number
 * through a new CodeVerifyPresenter.
 */
package app.listener

import android.view.View
import android.widget.EditText
import app.presenter.CodeVerifyPresenter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.ServerAccountPhoneActivity

class AccountPhoneClickListener(private val activity: ServerAccountPhoneActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                CodeVerifyPresenter(activity).sendPhoneCode(activity.findViewById<EditText>(R.id.et_server_account_phone_phone).text.toString().trim(), "9")
            }
        }
    }
}
