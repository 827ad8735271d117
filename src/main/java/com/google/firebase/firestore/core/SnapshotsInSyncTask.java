/*
 * A Runnable that passes the stored client and EventListener to one of two static FirestoreClient
 * methods, selected by the constructor's id.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;

public final class SnapshotsInSyncTask implements Runnable {
    // Selects which client call run() performs
    public final int a;
    public final FirestoreClient b;
    public final EventListener c;

    public SnapshotsInSyncTask(FirestoreClient firestoreClient, EventListener eventListener, int id) {
        this.a = id;
        this.b = firestoreClient;
        this.c = eventListener;
    }

    @Override
    public final void run() {
        int id = this.a;
        EventListener eventListener = this.c;
        FirestoreClient firestoreClient = this.b;
        // An id of 0 calls h. Every other value, including negatives and numbers above 1, calls m
        // with the same two arguments.
        switch (id) {
            case 0:
                FirestoreClient.h(firestoreClient, eventListener);
                return;
            default:
                FirestoreClient.m(firestoreClient, eventListener);
                return;
        }
    }
}
