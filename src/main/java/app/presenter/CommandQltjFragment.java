/*
 * Holds the QltjCallback view that CommandQltjCallback reads when a response arrives.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.QltjCallback;

public final class CommandQltjFragment extends s_2 {
    public QltjCallback commandQltjView;

    public CommandQltjFragment(QltjCallback commandQltjView) {
        this.commandQltjView = commandQltjView;
    }

}
