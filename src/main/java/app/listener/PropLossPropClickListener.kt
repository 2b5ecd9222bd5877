/*
 * Drives the buttons of the lost-item report form, chosen by the action given at construction.
 * Action 0 starts game search for a result under request code 100, and action 1 opens a date
 * picker wired to listeners.ServerPropLossDateListener. Any other value checks the game, server,
 * role, role id and date in that order and shows a toast for the first gap. A complete form goes
 * to the activity's presenter with its pictures as files. Unlike the currency form, this one asks
 * for no item name and no amounts.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.SearchGameActivity
import com.prirebex.gamebox.ui.activity.ServerPropLossPropActivity
import com.prirebex.gamebox.view.dialog.DateSelectDialog
import com.lxj.xpopup.core.BasePopupView
import java.io.File

class PropLossPropClickListener(private val activity: ServerPropLossPropActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.startActivityForResult(Intent(activity, SearchGameActivity::class.java), 100)
            }
            1 -> {
                // 选择丢失时间
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                val info = builder.popupInfo
                info.navigationBarColor = activity.resources.getColor(R.color.black)
                info.hasShadowBg = false
                // The popup is destroyed on dismiss, so every tap creates a new DateSelectDialog.
                builder.isDestroyOnDismiss(true)
                val dateDialog: BasePopupView = DateSelectDialog(
                    activity,
                    listeners.ServerPropLossDateListener(activity)
                )
                builder.asCustom(dateDialog)
                dateDialog.show()
            }
            else -> {
                // msg holds the prompt of the first failing check, with the game id checked first,
                // or null after submission; a null msg skips the toast.
                val msg =
                if (TextUtils.isEmpty(activity.gameId)) {
                    "请选择游戏"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_prop_server).text.toString().trim())) {
                    "区服不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_prop_role).text.toString().trim())) {
                    "角色不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_prop_role_id).text.toString().trim())) {
                    "角色id不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.tv_server_prop_loss_prop_date).text.toString().trim())) {
                    "请选择丢失时间"
                } else {
                    val params = HashMap<String, String>()
                    // type_id is a fixed value for this form. The other values are trimmed field
                    // text, and remark is optional because it is not checked above.
                    params["type_id"] = "6"
                    params["uid"] = AppApplication.userId
                    params["username"] = AppApplication.username
                    params["gid"] = activity.gameId
                    params["server"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_prop_server).text.toString().trim()
                    params["role_name"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_prop_role).text.toString().trim()
                    params["role_id"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_prop_role_id).text.toString().trim()
                    params["remark"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_prop_content).text.toString().trim()
                    params["lose_time"] = activity.findViewById<TextView>(R.id.tv_server_prop_loss_prop_date).text.toString().trim()
                    val files = HashMap<String, File>()
                    // Each selected picture path becomes personal_image[i], where i is its index
                    // in selectedPics.
                    for (i in activity.selectedPics.indices) {
                        files["personal_image[$i]"] = File(activity.selectedPics[i])
                    }
                    activity.presenter.submitOrder(params, files)
                    null
                }
                // Only a failed check reaches the toast, because a submission leaves msg null.
                msg?.also {
                    Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
