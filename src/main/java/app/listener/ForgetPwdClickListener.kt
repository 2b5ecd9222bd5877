/*
 * Handles taps on the forgot-password screen: an action code fixed at construction picks the
 * behavior. Code 0 opens the work-order screen. Any other code checks the account field and, if it
 * is filled, asks CodeVerifyPresenter to send a phone code.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.ForgetPwdActivity
import com.prirebex.gamebox.ui.activity.WorkOrderActivity
import app.presenter.CodeVerifyPresenter

class ForgetPwdClickListener(private val activity: ForgetPwdActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any action other than 0, including negative values, falls into the code-sending branch.
        when (action) {
            0 -> {
                //问题反馈
                activity.startActivity(Intent(activity, WorkOrderActivity::class.java))
            }
            else -> {
                if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_forget_pwd_phone).text.toString().trim())) {
                    Toast.makeText(activity, "请输入账号", Toast.LENGTH_SHORT).show()
                } else {
                    // A new presenter is created on each tap, and the trimmed account text is
                    // passed with the fixed argument "5".
                    CodeVerifyPresenter(activity).sendPhoneCode(
                        activity.findViewById<EditText>(R.id.et_forget_pwd_phone).text
                            .toString().trim(), "5"
                    )
                }
            }
        }
    }
}
