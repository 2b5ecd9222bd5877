package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.NoticeCallback;

/**
 * Holds the view that TradeDownCallback reports the take-down result to.
 */
public final class TradeDownFragment2 extends s_2 {

    public NoticeCallback view;

    public TradeDownFragment2(NoticeCallback view) {
        this.view = view;
    }
}
