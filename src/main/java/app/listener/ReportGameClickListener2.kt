/*
 * Handles the two buttons of the game report screen, chosen by clickType: 0 opens the list of the
 * user's own reports, and any other value checks the report form and uploads it. The upload builds
 * a FormRequest from the text fields and the evidence images, and the outcome goes to a
 * CodeResultCallback that wraps a TicketPresenter for this activity.
 */
package app.listener

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.utils.EditTextUtils
import app.presenter.CodeResultCallback
import app.presenter.TicketPresenter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.MyReportActivity
import com.prirebex.gamebox.ui.activity.ReportGameActivity
import java.io.File
import app.core.AppContext
import http.FormRequest

class ReportGameClickListener2(val activity: ReportGameActivity, private val clickType: Int) : android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> { // 我的举报
                activity.startActivity(Intent(activity, MyReportActivity::class.java))
            }
            else -> { // 提交检查
                // The first empty field, in screen order, decides the message. Only a form with
                // all four fields filled and at least one picture gets null.
                val error = when {
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_report_game_plate),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "请填写举报平台"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_report_game_dis),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "请填写首充折扣"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_report_game_con),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "请填写续充折扣"
                    EditTextUtils.isEmptyAfterTrim(activity.findViewById<EditText>(R.id.et_report_game_tel),
                            "null cannot be cast to non-null type kotlin.CharSequence") -> "请填写联系方式"
                    activity.picPaths.size <= 0 -> "请上传证据图片"
                    else -> null
                }

                if (!error.isNullOrEmpty()) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                } else {
                    // Every typed value is a trimmed copy of a field checked just above, so none
                    // of the four can be blank here. gid and gamename come from the activity and
                    // are not checked.
                    val params = hashMapOf<String, String>()
                    params["uid"] = AppApplication.userId // 用户id
                    params["gid"] = activity.extraValue // 游戏id
                    params["platform"] = activity.findViewById<EditText>(R.id.et_report_game_plate).text.toString().trim() // 举报平台
                    params["first"] = activity.findViewById<EditText>(R.id.et_report_game_dis).text.toString().trim() // 首充折扣
                    params["second"] = activity.findViewById<EditText>(R.id.et_report_game_con).text.toString().trim() // 续充折扣
                    params["contact"] = activity.findViewById<EditText>(R.id.et_report_game_tel).text.toString().trim() // 联系方式
                    params["gamename"] = activity.gameName // 游戏名称
                    val files = hashMapOf<String, File>()
                    // Images are numbered by position, so two pictures become alarm_img[0] and
                    // alarm_img[1].
                    for (i in 0 until activity.picPaths.size) {
                        files["alarm_img[$i]"] = File(activity.picPaths[i])
                    }

                    val presenter = TicketPresenter(activity)
                    val appContext = AppContext.context
                    val request = FormRequest("/cdcloudv2/discountalarm/submit_alarm")
                    request.addParams(params)
                    request.addFiles(files)
                    // This listener does nothing with the response; it is left to
                    // CodeResultCallback and the presenter it wraps.
                    request.execute(CodeResultCallback(presenter))
                }
            }
        }
    }

}
