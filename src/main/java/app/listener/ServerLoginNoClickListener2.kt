/*
 * Handles clicks on the server-login-problem screen, where the action code picks the step. Action
 * 0 picks a game, action 1 picks the problem date, and any other value checks the inputs and
 * submits. Game picking starts SearchGameActivity for a result, so its answer comes back through
 * the activity's result callback. Submission reads the fields straight from the activity's views
 * and builds string params and indexed image files. It then passes both to the activity's
 * presenter.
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
import com.prirebex.gamebox.ui.activity.ServerLoginNoActivity
import com.prirebex.gamebox.view.dialog.DateSelectDialog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

import java.io.File
import java.util.HashMap

class ServerLoginNoClickListener2(private val activity: ServerLoginNoActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // The activity receives request code 100 when the search screen returns.
            0 -> activity.startActivityForResult(
                Intent(activity, SearchGameActivity::class.java),
                100
            )
            1 -> showDateSelectDialog()
            else -> checkInput()
        }
    }

    private fun showDateSelectDialog() {
        val builder = XPopup.Builder(activity).also {
            it.popupInfo.navigationBarColor = Color.BLACK
            it.popupInfo.hasShadowBg = false
            // With destroy-on-dismiss, the closed popup is not reused, and each tap builds a fresh
            // DateSelectDialog.
            it.isDestroyOnDismiss(true)
        }
        val dialog: BasePopupView = DateSelectDialog(activity, ServerLoginDateSelectListener(activity))
        builder.asCustom(dialog)
        dialog.show()
    }

    private fun checkInput() {
        // TextUtils.isEmpty treats both null and "" as no game chosen.
        if (TextUtils.isEmpty(activity.gameId)) {
            Toast.makeText(activity, "请选择游戏", Toast.LENGTH_SHORT).show()
        } else if (activity.findViewById<EditText>(R.id.et_server_login_no_server).text.isNullOrBlank()) {
            Toast.makeText(activity, "区服不能为空", Toast.LENGTH_SHORT).show()
        } else if (activity.findViewById<EditText>(R.id.et_server_login_no_role).text.isNullOrBlank()) {
            Toast.makeText(activity, "角色不能为空", Toast.LENGTH_SHORT).show()
        } else if (activity.findViewById<EditText>(R.id.et_server_login_no_role_id).text.isNullOrBlank()) {
            Toast.makeText(activity, "角色id不能为空", Toast.LENGTH_SHORT).show()
        } else if (activity.findViewById<TextView>(R.id.tv_server_login_no_date).text.toString()
                .trim().isEmpty()
        ) {
            Toast.makeText(activity, "请选择异常时间", Toast.LENGTH_SHORT).show()
        } else {
            // The same submitOrder call is shared with other screens. type_id is what tells the
            // requests apart; the complaint screen sends "12".
            val params = HashMap<String, String>()
            params["type_id"] = "8"
            params["uid"] = AppApplication.userId
            params["username"] = AppApplication.username
            // gameId has already passed the empty check above.
            params["gid"] = activity.gameId.toString()
            params["server"] = activity.findViewById<EditText>(R.id.et_server_login_no_server).text.toString().trim()
            params["role_name"] = activity.findViewById<EditText>(R.id.et_server_login_no_role).text.toString().trim()
            params["role_id"] =
                activity.findViewById<EditText>(R.id.et_server_login_no_role_id).text.toString()
                    .trim()
            // The remark is never checked, so it may be sent as an empty string.
            params["remark"] =
                activity.findViewById<EditText>(R.id.et_server_login_no_content).text.toString()
                    .trim()
            params["login_time"] =
                activity.findViewById<TextView>(R.id.tv_server_login_no_date).text.toString().trim()
            val files = HashMap<String, File?>()
            // Each index gets its own key, so two images give personal_image[0] and
            // personal_image[1]. An empty picUrls list sends an empty file map. Each path is
            // wrapped in a File without checking that it exists.
            for (i in activity.picUrls.indices) {
                files["personal_image[$i]"] = File(activity.picUrls[i])
            }
            activity.presenter.submitOrder(params, files)
        }
    }
}
