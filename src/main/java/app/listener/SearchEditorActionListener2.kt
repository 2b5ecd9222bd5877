/*
 * Handles the keyboard search key for five screens. It picks the activity type by the action given
 * at construction and casts target to that type, so a mismatched pair throws ClassCastException.
 * Each branch acts only on IME_ACTION_SEARCH. All branches except the coupon one reject an empty
 * trimmed query with a toast and return true to consume the key. Branches 1 to 4 start their
 * screen's search, and all branches except the trade-game one hide the keyboard.
 */
package app.listener

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import base.BaseActivity
import app.emulator.KeyboardUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.CommentDetailActivity
import com.prirebex.gamebox.ui.activity.CouponFreeActivity
import com.prirebex.gamebox.ui.activity.SearchAccountTradeGameActivity
import com.prirebex.gamebox.ui.activity.SearchActivity
import com.prirebex.gamebox.ui.activity.SearchGameActivity

class SearchEditorActionListener2(private val target: BaseActivity, private val action: Int) : TextView.OnEditorActionListener{
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (action) {
            0 -> {
                // Action 0 checks that the reply box is not empty and hides the keyboard; it makes
                // no request.
                val activity = target as CommentDetailActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_search).text.toString().trim())) {
                        Toast.makeText(activity, "请输入你要回复的内容", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    KeyboardUtils.hideKeyboard(activity, activity.findViewById<EditText>(R.id.et_search))
                }
            }
            1 -> {
                val activity = target as CouponFreeActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The page resets to 1 so the new query loads from the first page. This branch
                    // has no empty check, so an empty box also reloads.
                    activity.page = 1
                    activity.loadCoupons()
                    KeyboardUtils.hideKeyboard(activity, activity.findViewById<EditText>(R.id.et_coupon_free_search))
                }
            }
            2 -> {
                val activity = target as SearchAccountTradeGameActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_search_game).text.toString().trim())) {
                        Toast.makeText(activity, "请输入你要搜索的游戏", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    // The keyboard stays open here because no hideKeyboard call follows.
                    activity.searchGame()
                }
            }
            3 -> {
                val activity = target as SearchActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 获取输入框内容，并且搜索相关信息
                    if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_search).text.toString().trim())) {
                        Toast.makeText(activity, "请输入你要搜索的游戏", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    // recordSearch is set before the search starts. The presenter gets the
                    // untrimmed text; only the empty check trims it.
                    activity.recordSearch = true
                    activity.presenter.search(activity.findViewById<EditText>(R.id.et_search).text.toString())
                    KeyboardUtils.hideKeyboard(activity, activity.findViewById<EditText>(R.id.et_search))
                }
            }
            else -> {
                val activity = target as SearchGameActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 获取输入框内容，并且搜索相关信息
                    if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_search_game).text.toString().trim())) {
                        Toast.makeText(activity, "请输入你要搜索的游戏", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    // searchByInput takes no argument, so the query is not passed from here.
                    activity.searchByInput()
                    KeyboardUtils.hideKeyboard(activity, activity.findViewById<EditText>(R.id.et_search_game))
                }
            }
        }
        // Every path that does not reject an empty query ends here. Returning false leaves the key
        // event unconsumed, so the platform's default handling still applies.
        return false
    }
}
