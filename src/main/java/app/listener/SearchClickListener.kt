/*
 * Routes a click to one of two actions chosen by clickType. 0 copies the trimmed text of a tapped
 * label into the search box of a SearchActivity. Any other value recolors the tv_hall_size view in
 * the hall fragment and opens a filter popup below the order tab.
 */
package app.listener

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.SearchActivity
import com.prirebex.gamebox.view.dialog.FilterDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.prirebex.gamebox.bean.FilterBean
import app.ui.ClassificationHallFragment
import app.ui.HallSizeFilterListener
import kotlin.jvm.internal.Ref

/**
 * data and data2 must match clickType. With 0 they are a SearchActivity and a ref holding a
 * TextView; otherwise they are a ClassificationHallFragment and a ref holding a list of FilterBean. A
 * mismatched pair throws ClassCastException.
 */
class SearchClickListener(private val data: Any, private val data2: Ref.ObjectRef<*>, private val clickType: Int) : android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> { // 填入搜索词
                (data as SearchActivity).findViewById<EditText>(R.id.et_search)
                        .setText((data2.element as TextView).text.toString().trim())
            }
            else -> { // 筛选
                (data as ClassificationHallFragment).run {
                    (I?.findViewById<View>(R.id.tv_hall_size) as TextView).setTextColor(K1().getColor(R.color.color_main))

                    val builder = XPopup.Builder(K0())
                    builder.popupInfo.navigationBarColor = K1().getColor(R.color.black)
                    val anchor = I?.findViewById<View>(R.id.tv_hall_order)
                    val info = builder.popupInfo
                    // The popup is anchored to tv_hall_order and opens below it, not below the
                    // tv_hall_size view recolored above.
                    info.atView = anchor
                    info.popupPosition = PopupPosition.Bottom
                    // The same ref is used twice: its list fills the dialog, and the ref itself
                    // goes to HallSizeFilterListener together with the fragment.
                    val dialog: BasePopupView = FilterDialog(s0()!!, data2.element as List<FilterBean>, HallSizeFilterListener(this, data2 as Ref.ObjectRef<ArrayList<FilterBean>>))
                    builder.asCustom(dialog)
                    dialog.show()
                }
            }
        }
    }

}
