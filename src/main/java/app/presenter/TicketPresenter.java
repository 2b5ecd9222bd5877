/*
 * Stores an EmailCallback as ticketView without a null check and issues no requests itself.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.EmailCallback;

public final class TicketPresenter extends s_2 {
    public EmailCallback ticketView;

    public TicketPresenter(EmailCallback emailCallback) {
        this.ticketView = emailCallback;
    }
}
