/*
 * Drives the game exception report screen, chosen by mode. Mode 0 closes the activity, mode 1
 * shows a CenterTipDialog popup, and any other mode checks the form and submits it. The submission
 * reads the selected game id and the EditTexts of ServerGameExceptionReBackActivity. It adds the
 * user's id and name from AppApplication and hands a field map plus picture files to the
 * activity's presenter as an order of type_id "7".
 */
package app.listener

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.ServerGameExceptionReBackActivity
import com.prirebex.gamebox.view.dialog.CenterTipDialog
import com.lxj.xpopup.core.BasePopupView
import java.io.File

class ServerGameExceptionClickListener2(
    val activity: ServerGameExceptionReBackActivity,
    val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                // popup config: black colour, both dismiss flags on
                val popupInfo = builder.popupInfo
                popupInfo.navigationBarColor = activity.resources.getColor(R.color.black)
                popupInfo.isDismissOnBackPressed = true
                popupInfo.isDismissOnTouchOutside = true
                val dialog: BasePopupView = CenterTipDialog(activity)
                // asCustom applies the configured popupInfo to the dialog. That is why it is
                // called before show(), even though its return value is not used.
                builder.asCustom(dialog)
                dialog.show()
            }
            else -> {
                // TextUtils.isEmpty treats both a null and an empty gameId as missing. The later
                // checks trim first, so a field holding only spaces is rejected too. The first
                // failing check shows its toast and nothing is sent.
                if (TextUtils.isEmpty(activity.gameId)) {
                    Toast.makeText(activity, "请选择游戏", Toast.LENGTH_SHORT).show()
                } else if (activity.findViewById<EditText>(R.id.et_server_game_exception_re_back_server).text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "区服不能为空", Toast.LENGTH_SHORT).show()
                } else if (activity.findViewById<EditText>(R.id.et_server_game_exception_re_back_role).text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "角色不能为空", Toast.LENGTH_SHORT).show()
                } else if (activity.findViewById<EditText>(R.id.et_server_game_exception_re_back_role_id).text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "角色id不能为空", Toast.LENGTH_SHORT).show()
                } else {
                    // The content field is never checked, so remark may be an empty string. Each
                    // field is read again from its EditText rather than reused from the checks
                    // above.
                    val map = HashMap<String, String>()
                    map["type_id"] = "7"
                    map["uid"] = AppApplication.userId
                    map["username"] = AppApplication.username
                    map["gid"] = activity.gameId//	游戏ID
                    map["server"] =
                        activity.findViewById<EditText>(R.id.et_server_game_exception_re_back_server).text.toString()
                            .trim()// 服务器
                    map["role_name"] =
                        activity.findViewById<EditText>(R.id.et_server_game_exception_re_back_role).text.toString()
                            .trim()// 角色
                    map["role_id"] =
                        activity.findViewById<EditText>(R.id.et_server_game_exception_re_back_role_id).text.toString()
                            .trim()// 角色id
                    map["remark"] =
                        activity.findViewById<EditText>(R.id.et_server_game_exception_re_back_content).text.toString()
                            .trim()//内容
                    val pics = HashMap<String, File>()
                    // Each path in picUrls becomes a file part keyed by its index. For example,
                    // three paths give personal_image[0] to personal_image[2], and an empty list
                    // sends no files.
                    for ((i, value) in activity.picUrls.withIndex()) {
                        pics["personal_image[$i]"] = File(value)
                    }
                    activity.presenter.submitOrder(map, pics)

                }
            }
        }
    }
}
