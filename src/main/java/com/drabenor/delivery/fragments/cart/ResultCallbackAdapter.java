/*
 * Adapts a Kotlin one-argument function to both the Play services task success listener and the
 * RxJava Consumer. Either a task result or a stream item can then reach the same callback. In
 * every kind, both entry points pass the value unchanged to the callback and discard its return
 * value. In onSuccess, kinds 0 and 1 first read a fragment companion, which loads that class.
 */
package com.drabenor.delivery.fragments.cart;

import com.drabenor.delivery.fragments.main.DeliveryMainFragment;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackAdapter implements OnSuccessListener, Consumer {
    public final int kind;
    public final Function1 callback;

    /**
     * callback is not checked here; a null one throws NullPointerException when the first value
     * arrives.
     */
    public ResultCallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        // All three branches behave alike: kind changes nothing in accept.
        switch (this.kind) {
            case 0:
                callback.invoke(value);
                return;
            case 1:
                callback.invoke(value);
                return;
            default:
                callback.invoke(value);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                CartFragment.Companion companion = CartFragment.Companion;
                callback.invoke(result);
                return;
            case 1:
                DeliveryMainFragment.Companion companion2 = DeliveryMainFragment.Companion;
                callback.invoke(result);
                return;
            case 2:
                callback.invoke(result);
                return;
            case 3:
                callback.invoke(result);
                return;
            default:
                callback.invoke(result);
                return;
        }
    }
}
