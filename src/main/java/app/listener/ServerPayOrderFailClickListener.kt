/*
 * Handles clicks on the failed-order report screen, and the constructor mode picks one of three
 * actions: close the screen, show a centered tip popup, or submit the report. Submission checks
 * the selected game and then the trimmed server, role and role-id fields in order, and toasts the
 * first problem. When all checks pass, it gathers the text fields into one map and the activity's
 * selected picture paths into a file map, then passes both to the activity's presenter.
 */
package app.listener

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import app.utils.EditTextUtils

import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.ServerPayOrderFailActivity
import com.prirebex.gamebox.view.dialog.CenterTipDialog

import com.lxj.xpopup.XPopup

import java.io.File
import java.util.HashMap

class ServerPayOrderFailClickListener(val activity:ServerPayOrderFailActivity, val mode:Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            //返回
            0 -> activity.finish()
            //提示弹窗
            1 -> {
                // The options on the builder's popupInfo are set before asCustom attaches that
                // info to the dialog, so the dialog gets back-press and outside-touch dismissal
                // and a black navigation bar.
                val builder = XPopup.Builder(activity)
                val options = builder.popupInfo
                options.navigationBarColor=Color.BLACK
                options.isDismissOnBackPressed=true
                options.isDismissOnTouchOutside=true

                val dialog = CenterTipDialog(activity)
                builder.asCustom(dialog)
                dialog.show()
            }

            else -> {
                // Left unassigned here; every branch that does not return sets it before the
                // toast.
                var info: String
                if (TextUtils.isEmpty(activity.gameId)) {
                    info = "请选择游戏"
                } else if (EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_server_pay_order_fail_server), "null cannot be cast to non-null type kotlin.CharSequence")) {
                    info = "区服不能为空"
                } else if (EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_server_pay_order_fail_role), "null cannot be cast to non-null type kotlin.CharSequence")) {
                    info = "角色不能为空"
                } else if (EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_server_pay_order_fail_role_id), "null cannot be cast to non-null type kotlin.CharSequence")) {
                    info = "角色id不能为空"
                } else {
                    // The remark field is sent without being checked, so it may be empty.
                    val messageMap = HashMap<String, String>()
                    messageMap["type_id"] = "4"
                    messageMap["uid"] = AppApplication.userId
                    messageMap["username"] = AppApplication.username
                    messageMap["gid"] = activity.gameId
                    // Values are re-read and trimmed the same way they were checked, so no
                    // blank-only entry reaches the map.
                    messageMap["server"] = activity.findViewById<EditText>(R.id.et_server_pay_order_fail_server).text.toString().trim()
                    messageMap["role_name"] = activity.findViewById<EditText>(R.id.et_server_pay_order_fail_role).text.toString().trim()
                    messageMap["role_id"] = activity.findViewById<EditText>(R.id.et_server_pay_order_fail_role_id).text.toString().trim()
                    messageMap["remark"] = activity.findViewById<EditText>(R.id.et_server_pay_order_fail_content).text.toString().trim()
                    val fileMap = HashMap<String, File>()
                    // Each picture path becomes a File under an indexed key, so two pictures give
                    // personal_image[0] and personal_image[1]; an empty list gives the range 0..-1
                    // and adds no files.
                    for (i in 0..activity.selectedPics.size - 1) {
                        fileMap["personal_image[$i]"] = File(activity.selectedPics[i])
                    }
                    activity.presenter.submitOrder(messageMap, fileMap)
                    // Returning skips the toast, which only reports a failed check.
                    return
                }
                Toast.makeText(activity, info, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
