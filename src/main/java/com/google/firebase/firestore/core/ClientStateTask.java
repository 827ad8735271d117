/*
 * A Runnable that calls one of three static FirestoreClient methods on the stored client, chosen
 * by the id given at construction.
 */
package com.google.firebase.firestore.core;

public final class ClientStateTask implements Runnable {
    // Selects which client call run() performs
    public final int a;
    public final FirestoreClient b;

    public ClientStateTask(FirestoreClient firestoreClient, int id) {
        this.a = id;
        this.b = firestoreClient;
    }

    @Override
    public final void run() {
        int id = this.a;
        FirestoreClient firestoreClient = this.b;
        // 0 runs b and 1 runs j. Every other value, such as 2 or -1, falls to default and runs o.
        switch (id) {
            case 0:
                FirestoreClient.b(firestoreClient);
                return;
            case 1:
                FirestoreClient.j(firestoreClient);
                return;
            default:
                FirestoreClient.o(firestoreClient);
                return;
        }
    }
}
