/*
 * Reacts to focus changes on two screens, picked by mode. Mode 0 colours the login user underline
 * by whether the field has focus. Any other mode, on gaining focus, clears every preset amount
 * selection in RechargeActivity and recalculates from the typed amount.
 */
package app.listener

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.prirebex.gamebox.R
import com.prirebex.gamebox.ui.activity.LoginActivity
import com.prirebex.gamebox.ui.activity.RechargeActivity

class RechargeFocusListener(val host: BaseActivity, val mode: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless host really is a LoginActivity (and a
                // RechargeActivity for other modes). After the cast, host is smart-cast for the
                // rest of the branch.
                host as LoginActivity
                host.findViewById<View>(R.id.view_login_user)
                    .setBackgroundColor(
                        if (hasFocus) {
                            host.resources.getColor(R.color.color_main)
                        } else {
                            host.resources.getColor(R.color.color_EBEBEB)
                        }
                    )
            }
            else -> {
                host as RechargeActivity
                // Losing focus leaves the list, the adapter and the amount untouched.
                if (hasFocus) {
                    for (rechargeNumBean in host.numList) {
                        rechargeNumBean.select = false
                    }
                    host.findViewById<RecyclerView>(R.id.rv_recharge_num).adapter?.notifyDataSetChanged()
                    host.updateExchangeAmount(
                        host.findViewById<EditText>(R.id.et_recharge_num).text.toString().trim()
                    )
                }
            }
        }
    }
}
