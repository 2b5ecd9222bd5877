/*
 * Reacts to the keyboard action key in four text inputs, chosen by type: a voucher game search, a
 * game search, a topic comment reply and a video comment. The first three respond to the search
 * key and the last to the send key. Each refuses blank input with a toast before acting. Under
 * Android's rule, true means the action was consumed, so blank input is swallowed, while a search
 * that runs returns false and lets default handling continue.
 */
package app.listener

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.utils.EditTextUtils
import app.emulator.KeyboardUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.SearchVoucherGameActivity
import com.prirebex.gamebox.ui.activity.SearchYYActivity
import com.prirebex.gamebox.ui.activity.TopicDetailActivity
import com.prirebex.gamebox.view.dialog.VideoCommentInputDialog

class SearchEditorActionListener(private val context: Any, private val type: Int) : android.widget.TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        when (type) {
            0 -> { // 代金券搜索游戏
                // Any other action id skips the whole branch and returns false.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtils.isEmptyAfterTrim((context as SearchVoucherGameActivity).findViewById<EditText>(R.id.et_search_voucher_game),
                                    "null cannot be cast to non-null type kotlin.CharSequence")) {
                        Toast.makeText(context, "请输入你要搜索的游戏", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    // searchVoucherGames takes no argument, so the query stays in the field for
                    // the activity. The keyboard is hidden only after the search has started.
                    context.searchVoucherGames()
                    KeyboardUtils.hideKeyboard(context, context.findViewById<EditText>(R.id.et_search_voucher_game))
                }
                return false
            }
            1 -> { // 搜索游戏
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtils.isEmptyAfterTrim((context as SearchYYActivity).findViewById<EditText>(R.id.et_search),
                                    "null cannot be cast to non-null type kotlin.CharSequence")) {
                        Toast.makeText(context, "请输入你要搜索的游戏", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    // recordSearch is raised before searchGames is called. The query passed is the
                    // raw field text without trimming, so leading or trailing spaces reach the
                    // presenter.
                    context.recordSearch = true
                    context.presenter.searchGames(context.findViewById<EditText>(R.id.et_search).text.toString())
                    KeyboardUtils.hideKeyboard(context, context.findViewById<EditText>(R.id.et_search))
                }
                return false
            }
            2 -> { // 回复评论
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtils.isEmptyAfterTrim((context as TopicDetailActivity).findViewById<EditText>(R.id.et_comment_bottom_reply),
                                    "null cannot be cast to non-null type kotlin.CharSequence")) {
                        Toast.makeText(context, "请输入你要回复的内容", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    // For a reply that is not blank, this branch only hides the keyboard; no reply
                    // is sent from here.
                    KeyboardUtils.hideKeyboard(context, context.findViewById<EditText>(R.id.et_comment_bottom_reply))
                }
                return false
            }
            else -> { // 评论输入
                // This branch alone listens for the send key, and it consumes blank input by
                // returning true after the toast.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEND) {
                    if (EditTextUtils.isEmptyAfterTrim((context as VideoCommentInputDialog).findViewById<EditText>(R.id.et_dialog_video_comment_input),
                                    "null cannot be cast to non-null type kotlin.CharSequence")) {
                        // The toast takes the dialog's context property, because here the
                        // listener's context holds the dialog rather than an activity.
                        Toast.makeText(context.context, "请输入你要评论的内容", Toast.LENGTH_SHORT).show()
                    } else {
                        context.sendComment()
                        // sendComment() does not return normally
                        throw NullPointerException()
                    }
                    return true
                }
                return false
            }
        }
    }

}
