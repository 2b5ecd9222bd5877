/*
 * Video controller with no layout resource of its own (layout id 0) that always reports that no
 * network warning should be shown.
 */
package app.videoplayer;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public final class NoopControlLayout extends BaseVideoController {
    public NoopControlLayout(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean showNetWarning() {
        return false;
    }
}
