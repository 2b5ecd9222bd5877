/*
 * Adapts a GenericValueListener to a SpecialCardCoinGetFragment. onTypedValue ignores the value
 * and passes only msg to onIdentifier; onStringPair passes msg to showError and drops code.
 */
package app.presenter;

import app.callback2.GenericValueListener;

public final class ObjectResultErrorHandler implements GenericValueListener<Object> {

    public final SpecialCardCoinGetFragment owner;

    @Override
    public void onTypedValue(Object t, String msg) {
        owner.pageView.onIdentifier(msg);
    }

    @Override
    public void onStringPair(String msg, String code) {
        owner.pageView.showError(msg);
    }

    public ObjectResultErrorHandler(SpecialCardCoinGetFragment owner) {
        this.owner = owner;
    }

}
