/*
 * Stores the loaded activity data on the fragment and shows its index image in iv_command_hd,
 * loaded as a rounded image with the size argument 10. When the image value is null or empty, the
 * view is hidden instead. Errors are ignored.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandHdBean;

import app.callback2.CommandHdCallback;
import app.utils.ImageUtils;

public final class CommandHdListener implements CommandHdCallback {

    public final CommandFragment fragment;

    public CommandHdListener(CommandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCommandHdLoaded(CommandHdBean.DataDTO data) {
        // Stored before the image check, so the fragment keeps the latest data even when there is
        // no image.
        fragment.hdData = data;
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the image view.
        if (!TextUtils.isEmpty(data.getIndex_image())) {
            ((ImageView) (fragment.I == null ? null : fragment.I.findViewById(R.id.iv_command_hd)))
                    .setVisibility(View.VISIBLE);
            ImageUtils.loadRoundedImageWithSize(fragment.s0(), 
                data.getIndex_image(),
                (ImageView) (fragment.I == null ? null : fragment.I.findViewById(R.id.iv_command_hd)), 10);
        } else {
            ((ImageView) (fragment.I == null ? null : fragment.I.findViewById(R.id.iv_command_hd)))
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(String msg) {
    }
}
