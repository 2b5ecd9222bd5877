/*
 * Handles the two click targets of the login screen, chosen by mode. Mode 0 reads and checks the
 * typed account and password, then passes them with a device id to the activity's presenter. Any
 * other mode opens ForgetPwdActivity. The listener keeps no state of its own: on every click it
 * reads the EditTexts and the presenter from the activity.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.ForgetPwdActivity
import com.prirebex.gamebox.ui.activity.LoginActivity
import app.emulator.DeviceIds

class LoginClickListener2(val activity: LoginActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val username =
                    activity.findViewById<EditText>(R.id.et_login_name).text.toString().trim()
                val password =
                    activity.findViewById<EditText>(R.id.et_login_pwd).text.toString().trim()
                // The checks run in a fixed order, and the first one that fails shows its single
                // toast and stops. So an empty password is reported before a too-short account
                // name.
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(activity, "请输入用户名", Toast.LENGTH_SHORT).show()
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show()
                } else if (username.length < 6 || username.length > 12 || activity.chinesePattern.matcher(
                        username
                    )
                        .find()
                ) {
                    Toast.makeText(activity, "账号只能由6到12位英文或数字组成", Toast.LENGTH_SHORT)
                        .show()
                } else if (password.length < 6 || password.length > 12 || activity.chinesePattern.matcher(
                        password
                    )
                        .find()
                ) {
                    Toast.makeText(
                        activity,
                        "密码只能由6到12位英文或数字组成",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Both values arrive here trimmed and 6 to 12 characters long, with no match
                    // of chinesePattern. For example, "abc123" passes, while "abc12" or a
                    // 13-character name is stopped above.
                    activity.presenter.login(username, password, DeviceIds.getDeviceId(activity))
                }
            }

            else -> {
                activity.startActivity(Intent(activity, ForgetPwdActivity::class.java))
            }
        }

    }
}
