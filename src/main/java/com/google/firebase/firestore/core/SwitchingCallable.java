/*
 * A Callable that performs one of five calls, chosen by id, on an untyped target with an untyped
 * argument. The choices are three static FirestoreClient methods, a FirebaseRemoteConfig settings
 * update, and a ConfigCacheClient put. call returns whatever the chosen method returns.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;

public final class SwitchingCallable implements Callable {
    // Selects which call call() performs
    public final int a;
    public final Object b;
    public final Object c;

    public SwitchingCallable(int id, Object target, Object argument) {
        this.a = id;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final Object call() {
        int id = this.a;
        Object argument = this.c;
        Object target = this.b;
        // Types are checked only here, by casts, so a target or argument that does not match its
        // id fails with ClassCastException when call runs rather than at construction. For
        // example, id 3 needs a FirebaseRemoteConfig and a FirebaseRemoteConfigSettings. Id 4,
        // higher ids and negative ids all reach the put branch.
        switch (id) {
            case 0:
                return FirestoreClient.l((FirestoreClient) target, (Function) argument);
            case 1:
                return FirestoreClient.k((FirestoreClient) target, (DocumentKey) argument);
            case 2:
                return FirestoreClient.g((FirestoreClient) target, (Query) argument);
            case 3:
                return ((FirebaseRemoteConfig) target).setConfigSettingsAsync((FirebaseRemoteConfigSettings) argument);
            default:
                return ((ConfigCacheClient) target).put((ConfigContainer) argument);
        }
    }
}
