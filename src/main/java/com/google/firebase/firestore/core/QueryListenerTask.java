/*
 * A Runnable that passes a stored client and query listener to one of two static FirestoreClient
 * methods, so that call can be handed around as a Runnable.
 */
package com.google.firebase.firestore.core;

public final class QueryListenerTask implements Runnable {
    // Selects which client call run() performs
    public final int a;
    public final FirestoreClient b;
    public final QueryListener c;

    public QueryListenerTask(FirestoreClient firestoreClient, QueryListener queryListener, int id) {
        this.a = id;
        this.b = firestoreClient;
        this.c = queryListener;
    }

    @Override
    public final void run() {
        int id = this.a;
        QueryListener queryListener = this.c;
        FirestoreClient firestoreClient = this.b;
        // Only 0 selects c. Any other id, not just 1, runs a, and both receive the listener as
        // their second argument.
        switch (id) {
            case 0:
                FirestoreClient.c(firestoreClient, queryListener);
                return;
            default:
                FirestoreClient.a(firestoreClient, queryListener);
                return;
        }
    }
}
