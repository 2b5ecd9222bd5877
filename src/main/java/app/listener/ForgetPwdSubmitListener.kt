/*
 * Handles the back and submit buttons of the forgot-password screen, chosen by the action code
 * given at construction. Submit reads the account, verification code and password fields and
 * checks them in a fixed order. It either shows one toast for the first failed check or posts a
 * JSON body through Base64Http. The reply is routed to FeedbackResultListener through a
 * FeedbackHolder bound to the activity.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.ForgetPwdActivity
import com.prirebex.gamebox.utils.Base64Http
import app.presenter.FeedbackHolder
import app.presenter.FeedbackResultListener
import app.emulator.KeyboardUtils
import org.json.JSONException
import org.json.JSONObject

class ForgetPwdSubmitListener(private val activity: ForgetPwdActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }
            else -> {
                // msg holds at most one error, the first failed check. It stays empty only when
                // the request is sent or JSON building fails, so the toast at the end fires only
                // for a failed check.
                var msg = ""
                if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_forget_pwd_phone).text.toString().trim())) {
                    msg = "请输入账号"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_forget_pwd_phone_code).text.toString().trim())) {
                    msg = "请输入验证码"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_forget_pwd_pwd).text.toString().trim())) {
                    msg = "请输入密码"
                } else {
                    val pwd = activity.findViewById<EditText>(R.id.et_forget_pwd_pwd).text.toString().trim()
                    // Length is measured on the trimmed text, so "abc12" (5 chars) and any 13-char
                    // entry are rejected. A password of 6 to 12 chars is still rejected if the
                    // activity's chinesePattern finds a match anywhere in it.
                    if (pwd.length < 6 || pwd.length > 12 || activity.chinesePattern.matcher(
                            pwd
                        ).find()
                    ) {
                        msg = "密码只能由6到12位英文或数字组成"
                    } else {
                        val holder = FeedbackHolder(activity)
                        // The fields are read again here, trimmed the same way as in the checks,
                        // so the values sent match the ones just validated.
                        val phone = activity.findViewById<EditText>(R.id.et_forget_pwd_phone).text.toString().trim()
                        val password = activity.findViewById<EditText>(R.id.et_forget_pwd_pwd).text.toString().trim()
                        val code = activity.findViewById<EditText>(R.id.et_forget_pwd_phone_code).text.toString().trim()
                        try {
                            val json = JSONObject()
                            json.put("appid", AppApplication.appId)
                            json.put("phone", phone)
                            json.put("password", password)
                            // The same password is sent as both password and repassword, since
                            // only one password field is read.
                            json.put("repassword", password)
                            json.put("yzm", code)
                            json.put("cpsid", AppApplication.agent)
                            // The reply type is Any, so interpreting the result is left entirely
                            // to FeedbackResultListener.
                            Base64Http.postHttpNew(
                                "https://api.example/cdcloudv2/user/forgetPassword",
                                json.toString(), Any::class.java, FeedbackResultListener(holder)
                            )
                        } catch (e: JSONException) {
                            // A JSONException only prints its stack trace, and no toast follows
                            // because msg is still empty.
                            e.printStackTrace()
                        }
                    }

                }
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
}
