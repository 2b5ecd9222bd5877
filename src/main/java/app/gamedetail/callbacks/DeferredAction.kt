/*
 * Runs one of three deferred UI steps chosen by kind against an untyped target that is cast per
 * case. Kind 0 treats the target as a ConfirmDialog and hides its chrome, kind 1 scrolls a view
 * holder's nested list, and any other kind scrolls a WorkOrderQuestionActivity list to its
 * tabIndex.
 */
package app.gamedetail.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.WorkOrderQuestionActivity

internal class DeferredAction(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // The caller must pair kind with the matching target type, since each branch casts and a
        // mismatch throws ClassCastException.
        if (kind != 0) {
            if (kind != 1) {
                (target as WorkOrderQuestionActivity).apply {
                    (findViewById<RecyclerView>(R.id.rv_work_order_question).layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(tabIndex, 0)
                }
                return
            }
            ((target as BaseViewHolder).itemView.findViewById<RecyclerView>(R.id.rv_item_work_order_question)
                .layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)
            return
        }
        (target as ConfirmDialog).apply {
            bottomContainer.visibility = View.INVISIBLE
            topContainer.visibility = View.INVISIBLE
            startButton.visibility = View.INVISIBLE
            // When screen is 2 (tiny), bottomProgressBar keeps its current visibility.
            if (screen != 2) bottomProgressBar.visibility = View.VISIBLE
            updateStartImage()
        }
    }
}
