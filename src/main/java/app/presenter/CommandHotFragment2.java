package app.presenter;

import app.callback2.CommandHotListCallback;

/**
 * Only holds the hot-list view and issues no request itself.
 */
public final class CommandHotFragment2 extends BasePresenter {

    public CommandHotListCallback pageView;

    public CommandHotFragment2(CommandHotListCallback commandHotView) {
        this.pageView = commandHotView;
    }

}
