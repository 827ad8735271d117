/*
 * Holds a Flowable operator and its subscriber. subscribeActual gives the subscriber an empty
 * subscription before calling onError, the order Reactive Streams requires: onSubscribe must come
 * before any other signal. ScanSeedSubscriber keeps the upstream subscription in b and a volatile
 * done flag in a. onComplete and onError set the flag and then call a(), and any signal that
 * arrives after that is dropped, except that a late error is passed to RxJavaPlugins.b.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    protected FlowableScanSeed() {
        super(null);
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        try {
            throw null;
        } catch (Throwable e) {
            Exceptions.a(e);
            subscriber.onSubscribe(EmptySubscription.INSTANCE);
            subscriber.onError(e);
        }
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger
    implements FlowableSubscriber<T>, Subscription {

        /**
         * Upstream subscription, stored only after SubscriptionHelper.validate accepts it, so a
         * second onSubscribe does not replace the first.
         */
        public Subscription b;

        /**
         * Done flag, volatile so a value written on one thread is visible to signals arriving on
         * another.
         */
        public volatile boolean a;

        @Override
        public final void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.b, subscription)) {
                this.b = subscription;
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            if (a) {
                return;
            }
            a = true;
            a();
        }

        @Override
        public final void onError(Throwable t) {
            // A second terminal signal is not delivered downstream.
            if (a) {
                RxJavaPlugins.b(t);
                return;
            }
            a = true;
            a();
        }

        @Override
        public final void onNext(Object t) {
            if (a) {
                return;
            }
            try {
                throw null;
            } catch (Throwable ex) {
                // The upstream is cancelled before onError, so no further items arrive after the
                // error is signalled.
                Exceptions.a(ex);
                b.cancel();
                onError(ex);
            }
        }

        @Override
        public final void request(long n) {
            // validate rejects a request of zero or less, so such a request does nothing here.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                throw null;
            }
        }

        @Override
        public final void cancel() {
            b.cancel();
            // Only the call that finds the counter at zero passes this check; later calls just
            // increment it.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        public final void a() {
            // Same counter as cancel: only a caller that moves it from zero gets past this check,
            // so overlapping callers do not both go on.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

    }
}
