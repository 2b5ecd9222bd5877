/*
 * Drives the three buttons of the lost-currency report form, chosen by the action given at
 * construction. Action 0 starts game search for a result, action 1 shows a date picker whose
 * choice goes to ServerPropLossDateListener, and any other action checks the form and submits it.
 * The checks walk the required fields in a fixed order and show a toast only for the first one
 * that is missing. A complete form goes to the activity's presenter as text parameters plus
 * picture files.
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
import com.prirebex.gamebox.ui.activity.ServerPropLossCoinActivity
import com.prirebex.gamebox.view.dialog.DateSelectDialog
import com.lxj.xpopup.core.BasePopupView
import java.io.File

class PropLossCoinClickListener(private val activity: ServerPropLossCoinActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The search result comes back to the activity's onActivityResult with request
                // code 100.
                activity.startActivityForResult(Intent(activity, SearchGameActivity::class.java), 100)
            }
            1 -> {
                // 选择丢失时间
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                val info = builder.popupInfo
                info.navigationBarColor = activity.resources.getColor(R.color.black)
                info.hasShadowBg = false
                // The popup is destroyed on dismiss, so each tap builds a new DateSelectDialog.
                builder.isDestroyOnDismiss(true)
                val dateDialog: BasePopupView = DateSelectDialog(
                    activity,
                    ServerPropLossDateListener(activity)
                )
                builder.asCustom(dateDialog)
                dateDialog.show()
            }
            else -> {
                // 提交数据
                val msg = if (TextUtils.isEmpty(activity.gameId)) {
                    "请选择游戏"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_server).text.toString().trim())) {
                    "区服不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_role).text.toString().trim())) {
                    "角色不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_role_id).text.toString().trim())) {
                    "角色id不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<TextView>(R.id.tv_server_prop_loss_coin_date).text.toString().trim())) {
                    "请选择丢失时间"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_name).text.toString().trim())) {
                    "请输入丢失的货币名称"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_before).text.toString().trim())) {
                    "请输入丢失前的货币数量"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_num).text.toString().trim())) {
                    "请输入丢失的货币数量"
                } else {
                    // This branch runs only when every check above has passed, and it ends in null
                    // so no toast is shown.
                    val params = HashMap<String, String>()
                    // type_id is a fixed value sent with this form. The other keys copy trimmed
                    // field text, and remark is optional because no check above covers it.
                    params["type_id"] = "5"
                    params["uid"] = AppApplication.userId
                    params["username"] = AppApplication.username
                    params["gid"] = activity.gameId
                    params["server"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_server).text.toString().trim()
                    params["role_name"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_role).text.toString().trim()
                    params["role_id"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_role_id).text.toString().trim()
                    params["remark"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_content).text.toString().trim()
                    params["lose_goods"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_name).text.toString().trim()
                    // lose_time is the current text of the date TextView, which the checks require
                    // to be non-empty.
                    params["lose_time"] = activity.findViewById<TextView>(R.id.tv_server_prop_loss_coin_date).text.toString().trim()
                    params["lose_before"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_before).text.toString().trim()
                    params["lose_number"] = activity.findViewById<EditText>(R.id.et_server_prop_loss_coin_num).text.toString().trim()
                    val files = HashMap<String, File>()
                    // Pictures become indexed file parts personal_image[0], personal_image[1] and
                    // so on, in selectedPics order; with no pictures the file map is empty.
                    for (i in activity.selectedPics.indices) {
                        files["personal_image[$i]"] = File(activity.selectedPics[i])
                    }
                    // The submission runs through the activity's presenter, and this listener does
                    // not handle its result.
                    activity.presenter.submitOrder(params, files)
                    null
                }
                // A non-null msg means a check failed, so it is shown as a short toast and nothing
                // is sent.
                msg?.also {
                    Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
