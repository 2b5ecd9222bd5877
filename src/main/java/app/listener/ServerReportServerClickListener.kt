/*
 * Handles clicks on the customer-service complaint screen. Action 0 closes the screen, and any
 * other value checks the nickname and submits. Submission builds text fields from the user session
 * and the two inputs. It maps the selected image paths to indexed file keys and gives both to the
 * activity's presenter.
 */
package app.listener

import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.ServerReportServerActivity

import java.io.File
import java.util.HashMap

class ServerReportServerClickListener(private val activity: ServerReportServerActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            else -> submit()
        }
    }

    private fun submit() {
        // isBlank already rejects input of only spaces. The complaint content is never checked and
        // may be empty.
        if (activity.findViewById<EditText>(R.id.et_server_report_server).text.toString().isBlank()) {
            Toast.makeText(activity, "请输入您要投诉的客服昵称", Toast.LENGTH_SHORT).show()
        } else {
            val vars = HashMap<String, String>()
            // This type_id separates complaints from other submitOrder requests, such as type
            // "8".
            vars["type_id"] = "12"
            vars["uid"] = AppApplication.userId
            vars["username"] = AppApplication.username
            vars["customer_name"] = activity.findViewById<EditText>(R.id.et_server_report_server).text.toString().trim()
            vars["remark"] = activity.findViewById<EditText>(R.id.et_server_report_content).text.toString().trim()
            val files = HashMap<String, File?>()
            // The keys follow the same personal_image[i] form as the login-problem screen. With no
            // selected paths, the file map is empty.
            for (i in activity.selectedPaths.indices) {
                files["personal_image[$i]"] = File(activity.selectedPaths[i])
            }
            activity.presenter.submitOrder(vars, files)
        }
    }
}
