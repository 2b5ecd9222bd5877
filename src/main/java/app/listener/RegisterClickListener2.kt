/*
 * Handles clicks on the registration screen, and the mode given at construction picks the action:
 * switch the form to the password tab, open the agreement page, or validate and submit a
 * registration. The submit path reads the activity's registerType to choose between the phone form
 * and the account/password form. It trims each field and checks the fields in a fixed order, so
 * only the first failing rule is shown in a toast. On success it posts a JSON body through
 * Base64Http, passing a handler built around the activity's phoneRegisterPresenter, and returns
 * before the toast.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import app.utils.EditTextUtils

import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.RegisterBean
import com.prirebex.gamebox.ui.activity.RegisterActivity
import com.prirebex.gamebox.ui.activity.WebUrlActivity
import com.prirebex.gamebox.utils.Base64Http

import app.emulator.DeviceIds
import app.presenter.RegisterResponseHandler
import app.presenter.RegisterResultHandler

import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * mode is fixed for each listener instance; 0 and 1 are handled explicitly, and every other value
 * acts as the register button.
 */
class RegisterClickListener2(val activity: RegisterActivity, val mode:Int):View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            //tab-密码
            0 -> {
                // registerType 1 marks the account/password form; the submit branch treats any
                // value other than 0 as that form.
                activity.registerType = 1
                // Hides the phone form and its indicator and shows the password ones, then swaps
                // the tab text colours so the password tab is highlighted.
                activity.findViewById<LinearLayout>(R.id.ll_register_phone).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.ll_register_pwd).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.view_register_phone).visibility = View.GONE
                activity.findViewById<View>(R.id.view_register_pwd).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_register_tab_phone).setTextColor(activity.resources.getColor(R.color.color_1b1b1b))
                activity.findViewById<TextView>(R.id.tv_register_tab_pwd).setTextColor(activity.resources.getColor(R.color.color_main))

            }
                //协议
            1 -> {
                // Passes the agreement address and page title as extras under the keys url and
                // title.
                val intent = Intent(activity, WebUrlActivity::class.java)
                intent.putExtra("url", "https://api.example/cdcloudv2/user/agreement")
                intent.putExtra("title","用户平台协议")
                activity.startActivity(intent)
            }

            //注册
            else -> {
                // This default asks the user to accept the agreement; it reaches the toast only
                // when every field check passes but the agreement box is not selected.
                var info = "请阅读并同意《用户平台协议》"
                // registerType 0 is the phone form, which has an account, a password and a
                // verification code.
                if (activity.registerType == 0) {
                    val phone = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_register_phone_phone), "null cannot be cast to non-null type kotlin.CharSequence")
                    val pwd = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_register_phone_pwd), "null cannot be cast to non-null type kotlin.CharSequence")
                    val code = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_register_phone_code), "null cannot be cast to non-null type kotlin.CharSequence")
                    // Checks run in order and stop at the first failure; with account "abc" and an
                    // empty password, the missing password is reported, because the empty checks
                    // come before the length checks.
                    if (TextUtils.isEmpty(phone)) {
                        info = "请输入账号"
                    } else if (TextUtils.isEmpty(pwd)) {
                        info = "请输入密码"
                    } else if (TextUtils.isEmpty(code)) {
                        info = "请输入验证码"
                    } else if (phone.length < 6 || phone.length > 12 || activity.chinesePattern.matcher(phone).find()) {
                        info = "账号只能由6到12位英文或数字组成"
                    } else if (pwd.length < 6 || pwd.length > 12 || activity.chinesePattern.matcher(pwd).find()) {
                        info = "密码只能由6到12位英文或数字组成"
                    } else if (code.length != 6) {
                        info = "验证码格式错误"
                    } else if (activity.findViewById<TextView>(R.id.tv_register_protocol_agree).isSelected) {
                        val presenter = activity.phoneRegisterPresenter
                        // The device id is sent as imei, together with the appid and agent values
                        // from AppApplication.
                        val imi = DeviceIds.getImei(activity)
                        try {
                            val registerJson = JSONObject()
                            registerJson.put("appid", AppApplication.appId)
                            registerJson.put("phone", phone)
                            registerJson.put("password", pwd)
                            registerJson.put("yzm", code)
                            registerJson.put("cpsid", AppApplication.agent)
                            registerJson.put("imei", imi)
                            // Sends the JSON as a string, with RegisterBean as the response class
                            // and RegisterResultHandler wrapping the presenter.
                            Base64Http.postHttpNew(
                                "https://api.example/cdcloudv2/user/register",
                                registerJson.toString(),
                                RegisterBean::class.java,
                                RegisterResultHandler(presenter)
                            )
                            // Returning here skips the final toast, which only reports validation
                            // messages.
                            return
                        } catch (e: JSONException) {
                            // A JSON build failure is only logged, and the early return means the
                            // user sees no message.
                            e.printStackTrace()
                            return
                        }
                    }
                } else {
                    // The account/password form has an account, a password and a repeat of the
                    // password, but no code.
                    val name = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_register_pwd_name), "null cannot be cast to non-null type kotlin.CharSequence")
                    val pwd = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_register_pwd_pwd), "null cannot be cast to non-null type kotlin.CharSequence")
                    val pwdAgain = EditTextUtils.trimmedText(activity.findViewById<EditText>(R.id.et_register_pwd_again), "null cannot be cast to non-null type kotlin.CharSequence")
                    // Matches any single character from U+4E00 to U+9FA5; find() rejects a value
                    // that contains even one such character.
                    val pattern = Pattern.compile("[\u4E00-\u9FA5]")
                    if (TextUtils.isEmpty(name)) {
                        info = "请输入账号"
                    } else if (TextUtils.isEmpty(pwd)) {
                        info = "请输入密码"
                    } else if (TextUtils.isEmpty(pwdAgain)) {
                        info = "请再次输入密码"
                    } else if (name.length < 6 || name.length > 12 || pattern.matcher(name).find()) {
                        info = "账号只能由6到12位英文或数字组成"
                    } else if (pwd.length < 6 || pwd.length > 12 || pattern.matcher(pwd).find()) {
                        info = "密码只能由6到12位英文或数字组成"
                    } else if (pwd != pwdAgain) {
                        info = "请保证前后输入的密码一致"
                    } else if (activity.findViewById<TextView>(R.id.tv_register_protocol_agree).isSelected) {
                        val presenter = activity.phoneRegisterPresenter
                        val imi = DeviceIds.getImei(activity)
                        try {
                            val registerJson = JSONObject()
                            registerJson.put("appid", AppApplication.appId)
                            // This form sends the account under user_login, omits yzm, and posts
                            // to the GeneralReg endpoint with RegisterResponseHandler.
                            registerJson.put("user_login", name)
                            registerJson.put("password", pwd)
                            registerJson.put("cpsid", AppApplication.agent)
                            registerJson.put("imei", imi)
                            Base64Http.postHttpNew(
                                "https://api.example/cdcloudv2/user/GeneralReg",
                                registerJson.toString(),
                                RegisterBean::class.java,
                                RegisterResponseHandler(presenter)
                            )
                            return
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            return
                        }
                    }
                }
                // Reached only when a check failed or the agreement was not accepted.
                Toast.makeText(activity, info, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
