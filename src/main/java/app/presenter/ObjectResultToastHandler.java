/*
 * Adapts a GenericValueListener to a ResultHolderFragment. On a value, the object is ignored and
 * msg goes to onAvatar; on a string pair, msg goes to onError and code is dropped.
 */
package app.presenter;

import app.callback2.GenericValueListener;

public final class ObjectResultToastHandler implements GenericValueListener<Object> {

    public final ResultHolderFragment owner;

    @Override
    public void onTypedValue(Object t, String msg) {
        owner.pageView.onAvatar(msg);
    }

    @Override
    public void onStringPair(String msg, String code) {
        owner.pageView.onError(msg);
    }

    public ObjectResultToastHandler(ResultHolderFragment owner) {
        this.owner = owner;
    }

}
