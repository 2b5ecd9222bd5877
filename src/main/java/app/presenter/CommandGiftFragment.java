package app.presenter;

import app.callback2.CommandGiftCallback;

/**
 * CommandGiftCallBack and CommandGiftCallBackAlt both report to commandGiftView here.
 */
public final class CommandGiftFragment extends BasePresenter {
    public CommandGiftCallback commandGiftView;

    public CommandGiftFragment(CommandGiftCallback commandGiftView) {
        this.commandGiftView = commandGiftView;
    }
}
