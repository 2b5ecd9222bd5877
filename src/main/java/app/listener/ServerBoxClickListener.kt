/*
 * Handles the server box screen. Mode 0 closes it. Any other mode submits an order of type_id "11"
 * through the activity's presenter, carrying the user's id and name, the trimmed remark and one
 * file part per path in picUrls. Nothing is checked first, so an empty remark is sent as is.
 */
package app.listener

import android.view.View
import android.widget.EditText
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.ServerBoxAppActivity
import java.io.File

class ServerBoxClickListener(val activity: ServerBoxAppActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {
                val map = HashMap<String, String>()
                map["type_id"] = "11"
                map["username"] = AppApplication.username
                map["remark"] =
                    activity.findViewById<EditText>(R.id.et_server_box_app_content).text.toString()
                        .trim()
                map["uid"] =
                    AppApplication.userId
                val pics = HashMap<String, File>()
                // Keys follow list order: for example, two paths give personal_image[0] and
                // personal_image[1].
                for ((i, value) in activity.picUrls.withIndex()) {
                    pics["personal_image[$i]"] = File(value)
                }
                activity.presenter.submitOrder(map, pics)
            }
        }
    }
}
