package app.ui

import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.core.widget.NestedScrollView

class DiscountEventListener(
    val owner: DiscountFragment
) : OnRefreshListener, NestedScrollView.b_2 {

    /**
     * Forwards the vertical offset to the parent HomeFragment under index 2; the parent must be a
     * HomeFragment or the cast throws.
     */
    override fun e(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
    ) {
        (owner.parentFragment as HomeFragment).onScrollChanged(
            2,
            scrollY
        )
    }

    override fun onRefresh(layout: RefreshLayout) {
        // Resets to page 1 so the response replaces the list.
        owner.page = 1
        owner.loadDiscounts()
    }
}
