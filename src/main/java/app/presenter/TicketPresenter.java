package app.presenter;

import app.callback2.EmailCallback;

public final class TicketPresenter extends BasePresenter {
    public EmailCallback ticketView;

    /**
     * Unlike most presenters here, the callback is stored without a null check.
     */
    public TicketPresenter(EmailCallback emailCallback) {
        this.ticketView = emailCallback;
    }
}
