package app.ui

import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.core.widget.NestedScrollView

class DiscountEventListener(
    val owner: DiscountFragment
) : OnRefreshListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Forwards the vertical offset to the parent HomeFragment2 under index 2; the parent must be a
     * HomeFragment2 or the cast throws.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        (owner.parentFragment as HomeFragment2).onScrollChanged(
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
