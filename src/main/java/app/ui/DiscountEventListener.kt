package app.ui

import androidx.core.widget.NestedScrollView

class DiscountEventListener(
    val owner: DiscountFragment
) : n6.f_2, NestedScrollView.b_2 {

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

    override fun d(layout: k6.f_2) {
        // Resets to page 1 so the response replaces the list.
        owner.page = 1
        owner.loadDiscounts()
    }
}
