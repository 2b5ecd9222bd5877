/*
 * Drives the form for reporting a recharge order that was not received, chosen by clickType. 0
 * opens a game search screen for a result, 1 opens a date picker, and any other value checks the
 * form and hands it to the activity's presenter. The submit branch reads the game from
 * activity.gameId and the date from the date text view, never from the picker screens directly.
 */
package app.listener

import android.graphics.Color
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.utils.EditTextUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.SearchGameActivity
import com.prirebex.gamebox.ui.activity.ServerPayOrderNoGetActivity
import com.prirebex.gamebox.view.dialog.DateSelectDialog
import com.lxj.xpopup.core.BasePopupView
import java.io.File

class ServerPayOrderClickListener2(val activity: ServerPayOrderNoGetActivity, val clickType: Int) : android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> { // 选择游戏
                // Request code 100 is what the activity's onActivityResult receives when the
                // search screen returns.
                activity.startActivityForResult(Intent(
                        activity,
                        SearchGameActivity::class.java),
                        100)
            }
            1 -> { // 选择时间
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                val info = builder.popupInfo
                info.navigationBarColor = Color.BLACK
                // Unlike the other pickers in this package, this one draws no shadow background,
                // and a new DateSelectDialog is built on every click.
                info.hasShadowBg = false
                builder.isDestroyOnDismiss(true)
                val dialog: BasePopupView = DateSelectDialog(activity, ServerPayDateListener(activity))
                builder.asCustom(dialog)
                dialog.show()
            }
            else -> { // 提交
                // Checks stop at the first failure in screen order. The remark field is not among
                // them, so an empty remark is sent as an empty string.
                val error = when {
                    TextUtils.isEmpty(activity.gameId) -> "请选择游戏"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_server),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "区服不能为空"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_role),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "角色不能为空"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_role_id),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "角色id不能为空"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_money),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "充值金额不能为空"
                    // The date is checked last, so a form missing both the amount and the date
                    // reports the amount first.
                    TextUtils.isEmpty(activity.findViewById<TextView>(R.id.tv_server_pay_order_no_get_date).text.toString().trim()) -> "请选择充值时间"
                    else -> null
                }

                if (!error.isNullOrEmpty()) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                } else {
                    val params = hashMapOf<String, String>()
                    // type_id is the fixed literal "3" for every submission from this form.
                    params["type_id"] = "3"
                    params["uid"] = AppApplication.userId
                    params["username"] = AppApplication.username
                    params["gid"] = activity.gameId
                    params["server"] = activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_server).text.toString().trim()
                    params["role_name"] = activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_role).text.toString().trim()
                    params["role_id"] = activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_role_id).text.toString().trim()
                    params["remark"] = activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_content).text.toString().trim()
                    params["recharge_money"] = activity.findViewById<EditText>(R.id.et_server_pay_order_no_get_money).text.toString().trim()
                    params["recharge_date"] = activity.findViewById<TextView>(R.id.tv_server_pay_order_no_get_date).text.toString().trim()
                    val files = hashMapOf<String, File>()

                    // Pictures are optional: with none selected the loop adds nothing and an empty
                    // files map is submitted, and with two the keys are personal_image[0] and
                    // personal_image[1].
                    for (index in 0 until activity.selectedPics.size) {
                        files["personal_image[$index]"] = File(activity.selectedPics[index])
                    }

                    activity.presenter.submitOrder(params, files)
                }
            }
        }
    }
}
