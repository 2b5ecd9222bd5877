package app.presenter;

import app.callback2.QltjCallback;

/**
 * Holds the view that CommandQltjCallback reads when its response arrives.
 */
public final class CommandQltjFragment extends BasePresenter {
    public QltjCallback commandQltjView;

    public CommandQltjFragment(QltjCallback commandQltjView) {
        this.commandQltjView = commandQltjView;
    }

}
