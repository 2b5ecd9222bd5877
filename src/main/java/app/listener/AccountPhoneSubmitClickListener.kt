/*
 * Backs the picture and submit buttons of the phone-change request form, chosen by the action
 * given at construction. Action 0 opens the image picker with the activity's picPaths. Any other
 * action checks the phone field and then the code field, and shows a toast for the first one that
 * is empty. When both are filled, it sends the form with its uploaded pictures to the activity's
 * presenter.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.emulator.PermissionUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.ServerAccountPhoneActivity
import java.io.File

class AccountPhoneSubmitClickListener(private val activity: ServerAccountPhoneActivity, private val action: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                PermissionUtils.openImagePicker(activity, activity.picPaths, 3)
            }
            else -> {
                // msg holds the prompt for the first empty required field, or null once the
                // request has been submitted; a null msg skips the toast.
                val msg = if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_account_phone_phone).text.toString().trim())) {
                    "请输入手机号"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_account_phone_code).text.toString().trim())) {
                    "请输入验证码"
                } else {
                    val params = HashMap<String, String>()
                    params["type_id"] = "14"
                    params["uid"] = AppApplication.userId
                    params["username"] = AppApplication.username
                    params["new_phone"] = activity.findViewById<EditText>(R.id.et_server_account_phone_phone).text.toString().trim()
                    params["yzm"] = activity.findViewById<EditText>(R.id.et_server_account_phone_code).text.toString().trim()
                    params["remark"] = activity.findViewById<EditText>(R.id.et_server_account_phone_des).text.toString().trim()
                    val files = HashMap<String, File>()
                    // Each picture path becomes a file part keyed by its index, so two paths give
                    // personal_image[0] and personal_image[1]; an empty list sends no files.
                    for (i in activity.picUrls.indices) {
                        files["personal_image[$i]"] = File(activity.picUrls[i])
                    }
                    activity.presenter.submitOrder(params, files)
                    null
                }
                msg?.also {
                    Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
