/*
 * Row holder that caches child views by id in a SparseArray so each found view is looked up once.
 * getView casts unchecked, so a wrong type fails at the caller; getViewOrNull returns null
 * instead.
 */
package ui.holder

import android.util.SparseArray
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirebex.gamebox.R

/**
 * 通用ViewHolder
 */
class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val views: SparseArray<View> = SparseArray()

    fun setText2(text: CharSequence): ItemViewHolder {
        getView<TextView>(R.id.tv_text).text = text
        return this
    }

    fun <T : View> getView(viewId: Int): T {
        var childView = views[viewId]
        // A missing id stores null, so the lookup repeats on later calls.
        if (childView == null) {
            childView = view.findViewById(viewId)
            views.put(viewId, childView)
        }
        return childView as T
    }

    inline fun <reified T: View> getViewOrNull(viewId: Int): T? {
        var childView = views[viewId]
        if (childView == null) {
            childView = view.findViewById(viewId)
            views.put(viewId, childView)
        }
        return if (childView is T) childView else null
    }

    companion object
}
