/*
 * Dispatches three buttons of the comment-detail screen by the action fixed at construction.
 * Action 0 closes the screen, and action 1 opens a reply dialog as a bottom popup. Any other value
 * likes the shown comment for the logged-in user.
 */
package app.listener

import android.graphics.Color
import android.view.View
import android.widget.EditText
import app.presenter.CommentPresenter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.CommentDetailActivity
import com.prirebex.gamebox.view.dialog.CommentBottomDialog

class CommentDetailClickListener(private val activity: CommentDetailActivity, private val action: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // 评论回复
                val dialog = CommentBottomDialog(activity, activity.findViewById<EditText>(R.id.et_comment_bottom_reply).text.toString().trim())
                // Popup options are set on the builder's popupInfo and bound to the dialog through
                // asCustom, which runs before show.
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                val info = builder.popupInfo
                info.navigationBarColor = Color.BLACK
                info.isDismissOnBackPressed = true
                info.hasShadowBg = true
                info.hasBlurBg = true
                info.offsetX = 0
                builder.asCustom(dialog)
                dialog.show()
                // The open dialog is kept on the activity as commentDialog and gets a
                // CommentDetailListener to handle sending the reply.
                activity.commentDialog = dialog
                dialog.setOnSendReplyListener(listeners.CommentDetailListener(activity))
            }
            else -> {
                // A new presenter is built on each tap, and its result goes to a
                // CommentDetailCallback for this activity.
                CommentPresenter(CommentDetailCallback(activity)).likeComment(AppApplication.userId, AppApplication.username, activity.gid, activity.commentId)
            }
        }
    }
}
