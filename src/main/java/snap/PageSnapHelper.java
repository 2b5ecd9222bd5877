/*
 * Lines a paged grid up on page boundaries, with pageSize items to a page. After a drag,
 * findSnapView picks the first item of whichever page is nearer the list start. After a fling,
 * findTargetSnapPosition picks the first item of the current or the next page.
 * calculateDistanceToFinalSnap turns the chosen view into the scroll offset that brings it to the
 * start padding.
 */
package snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a scrolled grid (rows x columns items a page) so that a whole page lines up with the start
 * of the list.
 */
public class PageSnapHelper extends SnapHelper {

    private final int pageSize;

    public PageSnapHelper(int rows, int columns) {
        // Clamped to at least 1, so the modulo and division below never see zero, even for zero
        // rows or a negative product.
        this.pageSize = Math.max(1, rows * columns);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // An axis the manager cannot scroll stays 0 in out, so only the scrolling axis moves.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop();
        }
        return out;
    }

    /** The first item of the page that shows most of the list start. */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View first = layoutManager.getChildCount() > 0 ? layoutManager.getChildAt(0) : null;
        if (first == null) {
            return null;
        }
        int position = layoutManager.getPosition(first);
        int pageStart = position - position % pageSize;
        int half = layoutManager.canScrollHorizontally()
                ? layoutManager.getDecoratedLeft(first) + first.getWidth() / 2
                : layoutManager.getDecoratedTop(first) + first.getHeight() / 2;
        // A mid-page first item whose centre has passed the start edge makes the next page nearer.
        // Example with pageSize 8: position 11 and half -5 give pageStart 8 and target 16.
        // Position 8 keeps target 8 whatever half is.
        int target = position % pageSize != 0 && half < 0 ? pageStart + pageSize : pageStart;
        View view = layoutManager.findViewByPosition(Math.min(target, layoutManager.getItemCount() - 1));
        // A page start that has scrolled out of layout has no view, so the next page start is
        // tried, capped at the last item.
        if (view == null && target == pageStart) {
            view = layoutManager.findViewByPosition(Math.min(pageStart + pageSize, layoutManager.getItemCount() - 1));
        }
        return view != null ? view : first;
    }

    /** The first item of the page a fling with this velocity ends on. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View first = layoutManager.getChildCount() > 0 ? layoutManager.getChildAt(0) : null;
        if (first == null) {
            return RecyclerView.NO_POSITION;
        }
        // Integer division gives the current page, and only a positive velocity moves on. Example
        // with pageSize 8, first position 11 and velocity 300: page 2, position 16, capped at the
        // last item. Math.max keeps that cap at 0 when the item count is 0.
        int page = layoutManager.getPosition(first) / pageSize;
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) {
            page++;
        }
        return Math.min(page * pageSize, Math.max(0, layoutManager.getItemCount() - 1));
    }
}
