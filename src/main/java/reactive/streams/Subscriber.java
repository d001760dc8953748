/*
 * Callbacks a stream consumer implements: subscription, each item, error, completion.
 */
package reactive.streams;

import org.reactivestreams.Subscription;

public interface Subscriber<T> {
    void onSubscribe(Subscription s);
    void onNext(T item);
    void onError(Throwable error);
    void onComplete();
}
