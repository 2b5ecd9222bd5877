/*
 * Bottom input sheet for a video comment, prefilled with content and dismissed when the soft
 * keyboard closes. On dismiss it posts the trimmed text in an event so the owner can keep the
 * draft, and onStatus shows a result and hides the keyboard.
 */
package com.prirebex.gamebox.view.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import app.callback2.StatusCallback
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.EventCommentInputDismissMsg
import com.lxj.xpopup.core.BottomPopupView
import app.dialog.listener.PopupClickListener
import app.emulator.KeyboardUtils
import app.listener.SearchEditorActionListener
import org.greenrobot.eventbus.EventBus

class VideoCommentInputDialog(context: Context) : BottomPopupView(context), StatusCallback {
    /**
     * content must be assigned before onCreate reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gid: String
    lateinit var content: String
    /**
     * Records whether a positive keyboard height has been seen, so the initial zero height does
     * not close the sheet.
     */
    var keyboardShown = false


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_comment_input
    }

    override fun onCreate() {
        findViewById<EditText>(R.id.et_dialog_video_comment_input).setText(content)
        // Puts the cursor after the prefilled text.
        findViewById<EditText>(R.id.et_dialog_video_comment_input).setSelection(content.length)
        findViewById<EditText>(R.id.et_dialog_video_comment_input).setOnEditorActionListener(
            SearchEditorActionListener(
                this, 3
            )
        )
        findViewById<ImageView>(R.id.iv_dialog_video_comment_input).setOnClickListener(
            PopupClickListener(
                this, 2
            )
        )
    }

    fun sendComment() {
        var name = AppApplication.username
        var uid = AppApplication.userId
        var input = findViewById<EditText>(R.id.et_dialog_video_comment_input).text.toString()
        var gcontent = input.trim()
        //没有发送评论的请求对象，这里总是抛出异常
        throw NullPointerException()
    }

    override fun onDismiss() {
        EventBus.getDefault()
            .post(
                EventCommentInputDismissMsg(
                    findViewById<EditText>(R.id.et_dialog_video_comment_input).text.toString().trim()
                )
            )
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // Closes only on a change from shown to hidden: for heights 0, 820, 0, the first 0 is
        // ignored, 820 sets the flag and the second 0 dismisses.
        if (keyboardShown && height <= 0) {
            keyboardShown = false;
            dismiss();
        }
        if (height > 0) {
            keyboardShown = true;
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onStatus(status: String) {
        Toast.makeText(context, status, Toast.LENGTH_SHORT).show()
        KeyboardUtils.hideKeyboard(
            context,
            findViewById<EditText>(R.id.et_dialog_video_comment_input)
        )
    }
}
