/*
 * Handles clicks on the report-user screen. Type 0 opens SearchGameActivity for a result under
 * request code 100. Any other type checks the form, then builds a string map tagged type_id "13"
 * and screenshot files keyed by index, and sends both to the activity presenter's submitOrder. A
 * failed check shows its message as a toast instead.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.SearchGameActivity
import com.prirebex.gamebox.ui.activity.ServerReportUserActivity
import java.io.File

class ServerReportUserClickListener(private val activity: ServerReportUserActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val gameIntent = Intent(activity, SearchGameActivity::class.java)
                activity.startActivityForResult(gameIntent, 100)
            }
            else -> {
                val msgError: String
                // Only the game, server and role fields are required, checked in that order; the
                // content field may be empty.
                msgError = if (TextUtils.isEmpty(activity.gameId)) {
                    "请选择游戏"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_report_user_server).text.toString().trim())) {
                    "区服不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_report_user_role).text.toString().trim())) {
                    "角色不能为空"
                } else {
                    val reportUserMap = HashMap<String, String?>()
                    reportUserMap["type_id"] = "13"
                    reportUserMap["uid"] = AppApplication.userId
                    reportUserMap["username"] = AppApplication.username
                    reportUserMap["gid"] = activity.gameId
                    reportUserMap["server"] = activity.findViewById<EditText>(R.id.et_server_report_user_server).text.toString().trim()
                    // The role field is sent under other_name, unlike the role_name key used by
                    // the login-role form.
                    reportUserMap["other_name"] = activity.findViewById<EditText>(R.id.et_server_report_user_role).text.toString().trim()
                    reportUserMap["remark"] = activity.findViewById<EditText>(R.id.et_server_report_user_content).text.toString().trim()
                    val files = HashMap<String, File>()
                    // With three selected paths the map holds personal_image[0] to
                    // personal_image[2]; with none it is empty, and the submission still goes
                    // ahead.
                    for (i in 0 until activity.selectedPaths.size) {
                        files["personal_image[$i]"] = File(activity.selectedPaths[i])
                    }
                    activity.presenter.submitOrder(reportUserMap, files)
                    return
                }
                Toast.makeText(activity, msgError, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
