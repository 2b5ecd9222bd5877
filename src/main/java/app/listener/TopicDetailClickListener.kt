/*
 * Handles taps on the topic detail screen by action code. Code 0 closes the screen, code 1 opens a
 * bottom comment dialog, and any other code likes the comment whose id the activity currently
 * holds.
 */
package app.listener

import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.TopicDetailActivity
import com.prirebex.gamebox.view.dialog.CommentBottomDialog
import app.presenter.GoodCommentPresenter
import com.lxj.xpopup.XPopup

class TopicDetailClickListener(private val activity: TopicDetailActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                //评论
                val dialog = CommentBottomDialog(
                        activity,
                        activity.findViewById<EditText>(R.id.et_comment_bottom_reply).text.toString().trim()

                )
                val builder: XPopup.Builder = XPopup.Builder(activity)
                builder.popupInfo.apply {
                    navigationBarColor = Color.BLACK
                    isDismissOnTouchOutside = true
                    hasBlurBg = true

                    hasShadowBg = true
                    offsetX = 0
                }
                builder.asCustom(dialog)
                dialog.show()
                // The dialog is stored on the activity, and its send callback is attached after
                // show through TopicDetailListener.
                activity.commentDialog = dialog

                dialog.onSendReplyListener = TopicDetailListener(activity)
            }
            else -> {
                //点赞
                GoodCommentPresenter(
                        TopicDetailCommentCallback(activity)
                ).likeComment(activity.commentId)
            }
        }
    }
}
