/*
 * Handles clicks for two pop-up views, chosen by type. Type 0 forwards to the update dialog's
 * optional update listener, and any other type asks the comment input pop-up to send its comment.
 * The pop-up passed in must match the type, because it is cast on each click.
 */
package app.dialog.listener;

import android.view.View;

import com.prirebex.gamebox.view.dialog.UpdateVersionDialog;
import com.prirebex.gamebox.view.dialog.VideoCommentInputDialog;
import com.lxj.xpopup.core.BasePopupView;

public final class PopupClickListener implements View.OnClickListener {
    // 0: UpdateVersionDialog update click, otherwise: VideoCommentInputDialog send click
    public final int type;
    public final BasePopupView view;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UpdateVersionDialog updateVersionDialog = (UpdateVersionDialog) this.view;
                // The listener is read at click time and may be unset, in which case the click
                // does nothing.
                UpdateVersionDialog.OnUpdateVersionListener listener = updateVersionDialog.onUpdateVersionListener;
                if (listener != null) {
                    listener.onUpdateVersion();
                }
                break;
            }
            default: {
                VideoCommentInputDialog videoCommentInputDialog = (VideoCommentInputDialog) this.view;
                videoCommentInputDialog.sendComment();
                break;
            }
        }
    }

    public PopupClickListener(BasePopupView basePopupView, int type) {
        this.type = type;
        this.view = basePopupView;
    }
}
