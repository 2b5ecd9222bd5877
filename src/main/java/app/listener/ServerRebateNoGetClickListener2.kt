/*
 * Handles taps on the unreceived-rebate form, picking its behavior from the action code passed in.
 * Codes 0, 1 and 2 close the screen, show a centered tip popup or open a question-type picker.
 * Every other code runs the submit path. Submit checks the game, the typed fields, the date and
 * the question type in that order and stops at the first gap with one toast. Otherwise it builds a
 * string map and a map of picture files and hands both to the activity's presenter.submitOrder.
 */
package app.listener

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.ServerRebateNoGetActivity
import com.prirebex.gamebox.view.dialog.CenterTipDialog
import com.prirebex.gamebox.view.dialog.StringSelectDialog
import com.lxj.xpopup.XPopup
import java.io.File

class ServerRebateNoGetClickListener2(private val activity: ServerRebateNoGetActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                //提示弹窗
                val builder = XPopup.Builder(activity)
                // Both popups are set up the same way: black navigation bar, and dismissible by
                // the back button or an outside tap.
                builder.popupInfo.apply {
                    navigationBarColor = Color.BLACK
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                }
                val tipDialog = CenterTipDialog(activity)
                // asCustom binds the configured popupInfo to the dialog, so it has to run before
                // show for these settings to apply.
                builder.asCustom(tipDialog)
                tipDialog.show()
            }
            0 -> {
                //返回键
                activity.finish()
            }
            2 -> {
                //问题类型
                val mQuestionType =
                    arrayListOf<String>("货币未收到", "货币收到但少了", "道具未收到", "道具收到但少了", "道具发错了", "货币和道具均有错误")
                val builder = XPopup.Builder(activity)
                builder.popupInfo.apply {
                    navigationBarColor = Color.BLACK
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                }
                val selectDialog = StringSelectDialog(
                        activity,
                        "问题类型",
                        mQuestionType,
                        ServerRebateTypeSelectListener(activity),
                )
                builder.asCustom(selectDialog)
                selectDialog.show()

            }
            else -> {
                //提交
                var msg = ""
                // gameId is checked first, so a missing game is reported even when every text
                // field is also empty.
                if (TextUtils.isEmpty(activity.gameId)) {
                    msg = "请选择游戏"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_rebate_no_get_server).text.toString().trim())) {
                    msg = "区服不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_rebate_no_get_role).text.toString().trim())) {
                    msg = "角色不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_rebate_no_get_role_id).text.toString().trim())) {
                    msg = "角色id不能为空"
                } else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_server_rebate_no_get_money).text.toString().trim())) {
                    msg = "申请金额不能为空"
                } else {
                    // Date and question type are read from TextViews rather than EditTexts and are
                    // checked after all the typed fields. Remark is never checked, so it may be
                    // sent empty.
                    val date =
                        activity.findViewById<TextView>(R.id.tv_server_rebate_no_get_date).text.toString()
                    if (TextUtils.isEmpty(date.trim())) {
                        msg = "请选择充值日期"
                    } else {
                        val questionType =
                            activity.findViewById<TextView>(R.id.tv_server_rebate_no_get_question_type).text.toString()
                        if (TextUtils.isEmpty(questionType.trim())) {
                            msg = "请选择问题类型"
                        } else {
                            // Each field is read again and trimmed before it goes into the map, so
                            // the submitted values match those that passed the checks above.
                            val postMap: MutableMap<String, String> = HashMap()
                            //问题type    2
                            postMap["type_id"] = "2"
                            // uid and username come from AppApplication, not from the form, so
                            // they reflect whoever is signed in to the app.
                            postMap["uid"] = AppApplication.userId
                            postMap["username"] = AppApplication.username
                            postMap["gid"] = activity.gameId
                            //区服
                            val server =
                                activity.findViewById<EditText>(R.id.et_server_rebate_no_get_server).text.toString()
                            postMap["server"] = server.trim()
                            //角色名字
                            val role =
                                activity.findViewById<EditText>(R.id.et_server_rebate_no_get_role).text.toString()
                            postMap["role_name"] = role.trim()
                            //角色id
                            val role_id =
                                activity.findViewById<EditText>(R.id.et_server_rebate_no_get_role_id).text.toString()
                            postMap["role_id"] = role_id.trim()
                            //备注
                            val remark =
                                activity.findViewById<EditText>(R.id.et_server_rebate_no_get_content).text.toString()
                            postMap["remark"] = remark.trim()
                            //申请金额
                            val money =
                                activity.findViewById<EditText>(R.id.et_server_rebate_no_get_money).text.toString()
                            postMap["apply_money"] = money.trim()
                            //充值日期
                            val rechargeDate =
                                activity.findViewById<TextView>(R.id.tv_server_rebate_no_get_date).text.toString()
                            postMap["recharge_date"] = rechargeDate.trim()
                            //问题类型
                            val question_type =
                                activity.findViewById<TextView>(R.id.tv_server_rebate_no_get_question_type).text.toString()
                            postMap["question"] = question_type.trim()
                            //图片
                            val map: MutableMap<String, File> = HashMap()
                            // Each picture path becomes a File under an indexed key. With two
                            // pictures the keys are personal_image[0] and personal_image[1]. With
                            // no pictures the map stays empty and the order is still submitted.
                            for (i in 0 until activity.selectedPics.size) {
                                map["personal_image[$i]"] =
                                    File(activity.selectedPics.get(i))
                            }

                            //提交
                            activity.presenter.submitOrder(
                                postMap, map
                            )
                        }
                    }
                }
                // msg is empty only after submitOrder has been called, so at most one toast
                // appears and it names the first failed check.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
