package app.presenter;

import app.callback2.CommandHdCallback;

public final class CommandHdHolder extends BasePresenter {

    /**
     * Read by CommandHdCallBack on each reply; stored without a null check.
     */
    public CommandHdCallback view;

    public CommandHdHolder(CommandHdCallback callback) {
        this.view = callback;
    }
}
