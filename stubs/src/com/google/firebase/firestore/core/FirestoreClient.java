// Stand-in for Firestore's client (Firestore is not served): f sets the field indexes that queries may use.
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.List;

public final class FirestoreClient {
    final List<Object> fieldIndexes = new ArrayList<>();

    public static void f(FirestoreClient client, List<?> indexes) {
        synchronized (client) {
            client.fieldIndexes.clear();
            client.fieldIndexes.addAll(indexes);
        }
    }
}
