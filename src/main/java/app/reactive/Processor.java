package app.reactive;

import org.reactivestreams.Publisher;

/**
 * A {@code Processor} is both a {@link Subscriber} and a {@link Publisher}.
 *
 * @param <T> the subscribed item type
 * @param <R> the published item type
 */
public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {
}
