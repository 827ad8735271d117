/*
 * Lets one object serve as both an IdTokenListener and a Deferred.DeferredHandler. Each callback
 * is forwarded, with the stored credentials provider as its first argument, to a static method of
 * FirebaseAuthCredentialsProvider: handle goes to b and onIdTokenChanged goes to c. No state is
 * kept beyond that provider.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

public final class AuthTokenListener implements IdTokenListener, Deferred.DeferredHandler {
    public final FirebaseAuthCredentialsProvider a;

    public AuthTokenListener(FirebaseAuthCredentialsProvider credentialsProvider) {
        this.a = credentialsProvider;
    }

    @Override
    public final void handle(Provider provider) {
        FirebaseAuthCredentialsProvider.b(this.a, provider);
    }

    @Override
    public final void onIdTokenChanged(InternalTokenResult tokenResult) {
        FirebaseAuthCredentialsProvider.c(this.a, tokenResult);
    }
}
