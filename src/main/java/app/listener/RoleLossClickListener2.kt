/*
 * Handles the two buttons of the role-loss form, with the action chosen when the listener is
 * built. Action 0 opens game search for a result. Any other action checks the form, shows the
 * first problem as a toast, or builds a parameter map plus an indexed picture map and hands both
 * to activity.presenter.submitOrder.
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
import com.prirebex.gamebox.ui.activity.ServerLoginRoleLossActivity
import java.io.File
import java.util.HashMap

class RoleLossClickListener2(val activity: ServerLoginRoleLossActivity, val action: Int) : View.OnClickListener {
    @Override
    override fun onClick(view: View) {
        // Only 0 opens game search; every other action value, not just 1, runs validation and
        // submission.
        if (action == 0) {
            // The chosen game comes back through the activity's result handling under request code
            // 100, which is expected to set activity.gameId.
            activity.startActivityForResult(Intent(activity, SearchGameActivity::class.java), 100)
            return
        }
        var err: String? = null
        // Checks run in a fixed order and only the first failure is reported. For example, with a
        // game chosen but server and role both blank, only "区服不能为空" is shown. The remark field is
        // never checked and may be sent empty.
        if (TextUtils.isEmpty(activity.gameId)) {
            err = "请选择游戏"
        } else {
            if (activity.findViewById<EditText>(R.id.et_server_login_role_loss_server).getText().toString().trim().isEmpty()) {
                err = "区服不能为空"
            } else {
                if (activity.findViewById<EditText>(R.id.et_server_login_role_loss_role).getText().toString().trim().isEmpty()) {
                    err = "角色不能为空"
                } else {
                    if (activity.findViewById<EditText>(R.id.et_server_login_role_loss_role_new).getText().toString().trim().isEmpty()) {
                        err = "请输入您的新角色名"
                    }
                }
            }
        }
        // A failed check stops here, so nothing reaches the presenter.
        if (err != null) {
            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show()
            return
        }
        // Every value is re-read and trimmed from the views, so the sent text matches what passed
        // validation.
        val params: MutableMap<String, String> = HashMap<String, String>()
        params.put("type_id", "9")
        params.put("uid", AppApplication.userId)
        params.put("username", AppApplication.username)
        params.put("gid", activity.gameId)
        params.put("server", activity.findViewById<EditText>(R.id.et_server_login_role_loss_server).getText().toString().trim())
        params.put("old_name", activity.findViewById<EditText>(R.id.et_server_login_role_loss_role).getText().toString().trim())
        params.put("new_name", activity.findViewById<EditText>(R.id.et_server_login_role_loss_role_new).getText().toString().trim())
        params.put("remark", activity.findViewById<EditText>(R.id.et_server_login_role_loss_content).getText().toString().trim())
        // Uses the same "personal_image[i]" key scheme as selectedPics order; an empty selection
        // sends an empty map.
        val files: MutableMap<String, File> = HashMap<String, File>()
        var i = 0
        while (i < activity.selectedPics.size) {
            files.put(("personal_image[$i]"), File(activity.selectedPics.get(i)))
            i++
        }
        activity.presenter.submitOrder(params, files)
    }
}
