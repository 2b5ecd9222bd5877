package app.reactive;

/**
 * Links a {@link Publisher} and a {@link Subscriber}.
 */
public interface Subscription {
    /**
     * Requests up to {@code n} more items.
     *
     * @param n the increment of demand
     */
    void request(long n);

    /**
     * Stops the delivery of items.
     */
    void cancel();
}
