package app.reactive;

/**
 * Receives signals through a {@link Subscription}.
 *
 * @param <T> the subscribed item type
 */
public interface Subscriber<T> {

    /**
     * Called with the subscription that can be used to request items.
     *
     * @param subscription a subscription that can be used to request items
     */
    void onSubscribe(Subscription subscription);

    /**
     * Called with the next item.
     *
     * @param item the item
     */
    void onNext(T item);

    /**
     * Called with an error.
     *
     * @param throwable the exception
     */
    void onError(Throwable throwable);

    /**
     * Called when no more items follow.
     */
    void onComplete();
}
