/*
 * Drives the rebate claim screen, chosen by mode. Mode 0 closes the activity, mode 1 shows a
 * CenterTipDialog popup, and any other mode checks the form and submits it. The submission takes
 * the selected game id and the EditTexts of ServerRebateNoExchangeActivity, plus the user's id and
 * name from AppApplication. It sends them with the files in selectedPics to the activity's
 * presenter as an order of type_id "1".
 */
package app.listener

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.ServerRebateNoExchangeActivity
import com.prirebex.gamebox.view.dialog.CenterTipDialog
import com.lxj.xpopup.core.BasePopupView
import java.io.File

class ServerRebateClickListener(val activity: ServerRebateNoExchangeActivity, val mode: Int) :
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
                popupInfo.navigationBarColor = Color.BLACK
                popupInfo.isDismissOnBackPressed = true
                popupInfo.isDismissOnTouchOutside = true
                val dialog: BasePopupView = CenterTipDialog(activity)
                // asCustom applies the configured popupInfo to the dialog. So the black navigation
                // bar and both dismiss flags only take effect because it runs before show().
                builder.asCustom(dialog)
                dialog.show()
            }

            else -> {
                // Fields are checked in order: game, server, role, role id, then gift code. Only
                // the first failure is reported, and nothing is sent. A gameId that is null or
                // empty counts as missing. The text fields are trimmed first, so spaces alone fail
                // too.
                if (TextUtils.isEmpty(activity.gameId)) {
                    Toast.makeText(activity, "请选择游戏", Toast.LENGTH_SHORT).show()
                } else if (activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_server).text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "区服不能为空", Toast.LENGTH_SHORT).show()
                } else if (activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_role).text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "角色不能为空", Toast.LENGTH_SHORT).show()
                } else if (activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_role_id).text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "角色id不能为空", Toast.LENGTH_SHORT).show()
                } else if (activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_code).text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "礼包码不能为空", Toast.LENGTH_SHORT).show()
                } else {
                    // This order carries the same fields as the game exception report plus
                    // gift_code. Unlike the other fields, the content text is never required, so
                    // remark can be empty.
                    val map = HashMap<String, String>()
                    map["type_id"] = "1"
                    map["uid"] = AppApplication.userId
                    map["username"] = AppApplication.username
                    map["gid"] = activity.gameId//	游戏ID
                    map["server"] =
                        activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_server).text.toString()
                            .trim()// 服务器
                    map["role_name"] =
                        activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_role).text.toString()
                            .trim()// 角色
                    map["role_id"] =
                        activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_role_id).text.toString()
                            .trim()// 角色id
                    map["remark"] =
                        activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_content).text.toString()
                            .trim()//内容
                    map["gift_code"] =
                        activity.findViewById<EditText>(R.id.et_server_rebate_no_exchange_code).text.toString()
                            .trim()//礼包码
                    val pics = HashMap<String, File>()
                    // 0..lastIndex walks every index of selectedPics. For an empty list, lastIndex
                    // is -1, the range is empty and no file part is added. Two paths give
                    // personal_image[0] and personal_image[1].
                    for (index in 0..activity.selectedPics.lastIndex) {
                        pics["personal_image[$index]"] = File(activity.selectedPics[index])
                    }
                    // Every required field was non-blank after trimming when this call is reached.
                    activity.presenter.submitOrder(map, pics)

                }
            }
        }
    }
}
