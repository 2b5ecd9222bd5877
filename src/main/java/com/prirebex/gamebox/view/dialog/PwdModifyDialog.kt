/*
 * Centered dialog for changing the login password. Its confirm button hands off to a click
 * handler, and the success reply arrives through onTip.
 */
package com.prirebex.gamebox.view.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.callback2.TipCallback
import com.prirebex.gamebox.R
import com.lxj.xpopup.core.CenterPopupView
import app.emulator.UpdateLoginPasswordTask
import app.listener.ClickHandler
import app.listener.ViewClickListener

class PwdModifyDialog constructor(context: Context) : CenterPopupView(context), TipCallback {

    override fun onTip(tip: String) {
        // The new password is read before dismiss, and the update runs on its own thread so the UI
        // thread is not blocked; the tip toast appears without waiting for it.
        val updater = UpdateLoginPasswordTask(
            findViewById<EditText>(R.id.et_pwd_modify_new).text.toString().trim())
        Thread(updater).start()
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pwd_modify
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_pwd_modify_cancel).setOnClickListener(ViewClickListener(this, 26))
        findViewById<TextView>(R.id.tv_pwd_modify_confirm).setOnClickListener(ClickHandler(this, 26))
    }
}
