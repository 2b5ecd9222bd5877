/*
 * Ties each PicSelectDialog button to an action value fixed at construction. onClick reads only
 * that value and ignores which view was clicked.
 */
package app.dialog.listener

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.emulator.PermissionUtils
import com.prirebex.gamebox.view.dialog.PicSelectDialog

/**
 * Action 0 requests storage permission before calling dialog.dismiss(). Any other value only calls
 * dialog.dismiss().
 */
class PicSelectClickListener(
    val dialog: PicSelectDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The cast requires the dialog to have been created with a FragmentActivity
                // context, and any other context throws ClassCastException here. dismiss runs as
                // soon as the permission call returns.
                PermissionUtils.requestStoragePermission(dialog.context as FragmentActivity, true)
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
