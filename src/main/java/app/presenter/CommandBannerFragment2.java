/*
 * Holds a CommandBannerListCallback view in a public field that callers can read and reassign at
 * any time.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandBannerListCallback;

public final class CommandBannerFragment2 extends s_2 {
    public CommandBannerListCallback commandBannerView;

    public CommandBannerFragment2(CommandBannerListCallback commandBannerView) {
        this.commandBannerView = commandBannerView;
    }

}
