package app.listener

import android.view.View
import android.widget.EditText
import app.presenter.CommentPresenter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.CommentDetailActivity
import com.prirebex.gamebox.view.dialog.CommentBottomDialog

/**
 * action 0 closes the screen, 1 opens the reply sheet, and any other value posts a comment action
 * for this comment.
 */
class CommentDetailClickListener(private val activity: CommentDetailActivity, private val action: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // 评论回复
                val dialog = CommentBottomDialog(activity, activity.findViewById<EditText>(R.id.et_comment_bottom_reply).text.toString().trim())
                val builder = i5.a_2.a_3(activity)
                val info = builder.a
                info.j = R.color.black
                info.a = true
                info.h = true
                info.g = true
                info.e = 0
                builder.a(dialog)
                dialog.R1()
                // Stored on the activity. The send listener is set only after the dialog has been
                // shown.
                activity.commentDialog = dialog
                dialog.setOnSendReplyListener(ReplySendListener(activity))
            }
            else -> {
                CommentPresenter(ActivityCallback(activity)).postCommentAction(AppApplication.userId, AppApplication.username, activity.gid, activity.commentId)
            }
        }
    }
}
