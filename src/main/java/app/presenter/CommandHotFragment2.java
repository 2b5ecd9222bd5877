/*
 * Holds the CommandHotListCallback given at construction in the public, reassignable pageView
 * field and makes no requests itself.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandHotListCallback;

public final class CommandHotFragment2 extends s_2 {

    public CommandHotListCallback pageView;

    public CommandHotFragment2(CommandHotListCallback commandHotView) {
        this.pageView = commandHotView;
    }

}
