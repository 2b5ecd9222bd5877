/*
 * Drives the form for reporting a banned game role. Type 0 opens SearchGameActivity for a result
 * under request code 100. Type 1 opens a picker of ban types that reports to
 * ServerRoleTypeSelectListener. Any other type checks the form, then builds a string map of report
 * fields and a map of screenshot files and passes both to the activity presenter's submitOrder. A
 * failed check shows only its message as a toast.
 */
package app.listener

import android.graphics.Color
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.SearchGameActivity
import com.prirebex.gamebox.ui.activity.ServerLoginRoleNoActivity
import com.prirebex.gamebox.view.dialog.StringSelectDialog
import com.lxj.xpopup.core.BasePopupView
import java.io.File

class ServerLoginRoleNoClickListener2(
    private val activity: ServerLoginRoleNoActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val gameIntent = Intent(activity, SearchGameActivity::class.java)
                // The chosen game comes back through the activity's result handling under request
                // code 100; the gameId check below depends on it.
                activity.startActivityForResult(gameIntent, 100)
            }
            1 -> {
                // Four fixed reason strings are offered; the ban-type label that is read later as
                // stop_type must not be empty before submitting.
                val options = arrayListOf("设备被封禁", "角色被封禁", "角色被禁言", "发言别人看不到")
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                builder.popupInfo.navigationBarColor = Color.BLACK
                builder.popupInfo.isDismissOnBackPressed = true
                builder.popupInfo.isDismissOnTouchOutside = true
                val popup: BasePopupView = StringSelectDialog(
                    activity, "封禁类型", options,
                    ServerRoleTypeSelectListener(activity)
                )
                builder.asCustom(popup)
                popup.show()
            }
            else -> {
                val msg: String
                // Required in order: gameId, server, role name, role id and the ban-type label.
                // The content field is not checked, so an empty remark is still sent.
                msg = if (TextUtils.isEmpty(activity.gameId)) {
                    "请选择游戏"
                } else if (TextUtils.isEmpty(
                        activity.findViewById<EditText>(R.id.et_server_login_role_no_server).text.toString().trim()
                    )
                ) {
                    "区服不能为空"
                } else if (TextUtils.isEmpty(
                        activity.findViewById<EditText>(R.id.et_server_login_role_no_role).text.toString().trim()
                    )
                ) {
                    "角色不能为空"
                } else if (TextUtils.isEmpty(
                        activity.findViewById<EditText>(R.id.et_server_login_role_no_role_id).text.toString().trim()
                    )
                ) {
                    "角色id不能为空"
                } else if (TextUtils.isEmpty(
                        activity.findViewById<TextView>(R.id.tv_server_login_role_no_no_type).text.toString().trim()
                    )
                ) {
                    "请选择封禁类型"
                } else {
                    val reportUserMap = HashMap<String, String?>()
                    // type_id is fixed at "10" for this form, while ServerReportUserClickListener
                    // sends "13".
                    reportUserMap["type_id"] = "10"
                    reportUserMap["uid"] = AppApplication.userId
                    reportUserMap["username"] = AppApplication.username
                    reportUserMap["gid"] = activity.gameId
                    reportUserMap["server"] =
                        activity.findViewById<EditText>(R.id.et_server_login_role_no_server).text.toString().trim()
                    reportUserMap["role_name"] =
                        activity.findViewById<EditText>(R.id.et_server_login_role_no_role).text.toString().trim()
                    reportUserMap["role_id"] =
                        activity.findViewById<EditText>(R.id.et_server_login_role_no_role_id).text.toString().trim()
                    reportUserMap["remark"] =
                        activity.findViewById<EditText>(R.id.et_server_login_role_no_content).text.toString().trim()
                    reportUserMap["stop_type"] =
                        activity.findViewById<TextView>(R.id.tv_server_login_role_no_no_type).text.toString().trim()
                    val files = HashMap<String, File>()
                    // Screenshots are keyed personal_image[i] in selectedPics order. No picture
                    // count is required, so the file map may be empty.
                    for (i in 0 until activity.selectedPics.size) {
                        files["personal_image[$i]"] = File(activity.selectedPics[i])
                    }
                    activity.presenter.submitOrder(reportUserMap, files)
                    // Returning skips the toast, which is reached only when a required value is
                    // missing.
                    return
                }
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
