/*
 * Drives the phone binding dialog, whose behaviour depends on dialog.type. Type 0 works with a
 * phone number typed into the dialog, and any other type works only from the signed-in user id.
 * Action 0 asks a new CodeVerifyPresenter to send a verification code. Any other action checks the
 * fields and posts the trimmed code with Base64Http.postHttpNew to either the phoneBinding or the
 * jieBinding endpoint. Replies go to ErrorForwarder or ErrorForwarderOther, each wrapping a new
 * AccountPresenter on the dialog. A blank required field stops the flow with a toast before any
 * request is made.
 */
package app.dialog.listener

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.utils.EditTextUtils
import app.presenter.AccountPresenter
import app.presenter.CodeVerifyPresenter
import app.presenter.ErrorForwarder
import app.presenter.ErrorForwarderOther
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.utils.Base64Http
import com.prirebex.gamebox.view.dialog.PhoneBindingDialog
import org.json.JSONException
import org.json.JSONObject

class PhoneBindingClickListener(
    val dialog: PhoneBindingDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // For type 0 the code goes to the typed number, so the phone field must not be
                // blank. Other types need no input and send by user id with the argument "7".
                if (dialog.type == 0) {
                    if (EditTextUtils.isEmptyAfterTrim(
                            dialog.findViewById<EditText>(R.id.et_phone_binding_phone),
                            "null cannot be cast to non-null type kotlin.CharSequence"
                        )
                    ) {
                        Toast.makeText(dialog.context, "请输入手机号", Toast.LENGTH_SHORT).show()
                    } else {
                        val presenter = CodeVerifyPresenter(dialog)
                        // The phone is trimmed, so surrounding spaces are not passed to
                        // sendPhoneCode.
                        val phone = dialog.findViewById<EditText>(R.id.et_phone_binding_phone).text.toString().trim()
                        presenter.sendPhoneCode(phone, "1")
                    }
                } else {
                    val presenter = CodeVerifyPresenter(dialog)
                    val userId = AppApplication.userId
                    presenter.sendUidCode(userId, "7")
                }
            }
            else -> {
                // The phone check applies only to type 0, since other types send no phone. The
                // code field is required for every type.
                if (dialog.type == 0 && EditTextUtils.isEmptyAfterTrim(
                        dialog.findViewById<EditText>(R.id.et_phone_binding_phone),
                        "null cannot be cast to non-null type kotlin.CharSequence"
                    )
                ) {
                    Toast.makeText(dialog.context, "请输入手机号", Toast.LENGTH_SHORT).show()
                } else if (EditTextUtils.isEmptyAfterTrim(
                        dialog.findViewById<EditText>(R.id.et_phone_binding_code),
                        "null cannot be cast to non-null type kotlin.CharSequence"
                    )
                ) {
                    Toast.makeText(dialog.context, "请输入验证码", Toast.LENGTH_SHORT).show()
                } else {
                    // Type 0 posts the phoneBinding body with the typed phone. Other types post
                    // only uid and yzm to jieBinding.
                    if (dialog.type == 0) {
                        val presenter = AccountPresenter(dialog)
                        val userId = AppApplication.userId
                        val phone = EditTextUtils.trimmedText(
                            dialog.findViewById<EditText>(R.id.et_phone_binding_phone),
                            "null cannot be cast to non-null type kotlin.CharSequence"
                        )
                        val code = dialog.findViewById<EditText>(R.id.et_phone_binding_code).text.toString()
                        val code2 = code.trim()
                        try {
                            val jsonObject = JSONObject()
                            // The binding body sends the app id as appid, together with uid,
                            // phone and the trimmed code as yzm.
                            jsonObject.put("appid", AppApplication.appId)
                            jsonObject.put("uid", userId)
                            jsonObject.put("phone", phone)
                            jsonObject.put("yzm", code2)
                            val value = jsonObject.toString()
                            Base64Http.postHttpNew(
                                "https://api.example/cdcloudv2/user/phoneBinding",
                                value, Any::class.java,
                                ErrorForwarder(presenter)
                            )
                        } catch (e: JSONException) {
                            // A JSONException only prints its trace, so the request is skipped and
                            // no toast is shown.
                            e.printStackTrace()
                        }
                    } else {
                        // This branch never reads the phone field, so whatever it holds has no
                        // effect here.
                        val presenter = AccountPresenter(dialog)
                        val userId = AppApplication.userId
                        val code = dialog.findViewById<EditText>(R.id.et_phone_binding_code).text.toString()
                        val code2 = code.trim()
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("uid", userId)
                            jsonObject.put("yzm", code2)
                            val value = jsonObject.toString()
                            Base64Http.postHttpNew(
                                "https://api.example/cdcloudv2/user/jieBinding",
                                value, Any::class.java,
                                ErrorForwarderOther(presenter)
                            )
                        } catch (e: JSONException) {
                            // Handled the same way as the binding branch: trace printed, nothing
                            // sent.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
