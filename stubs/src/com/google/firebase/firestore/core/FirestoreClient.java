// Stand-in for Firestore's client (Firestore is not served): f sets the field indexes that queries may use; its
// local cache of documents (k reads one, g those under a query's path), its query listeners (c adds, a removes),
// the network switch (b off, j on), o terminates it (listeners dropped) and l runs a transaction's update function.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.Function;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirestoreClient {
    final List<Object> fieldIndexes = new ArrayList<>();
    final Map<String, Object> documents = new LinkedHashMap<>();
    final List<QueryListener> listeners = new ArrayList<>();
    boolean networkEnabled = true;
    boolean terminated;

    public static void f(FirestoreClient client, List<?> indexes) {
        synchronized (client) {
            client.fieldIndexes.clear();
            client.fieldIndexes.addAll(indexes);
        }
    }

    @SuppressWarnings("unchecked")
    public static Object l(FirestoreClient client, Function updateFunction) {
        return updateFunction.apply(new Transaction());
    }

    public static synchronized Object k(FirestoreClient client, DocumentKey key) {
        return client.documents.get(key.getPath());
    }

    public static synchronized List<Object> g(FirestoreClient client, Query query) {
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, Object> entry : client.documents.entrySet()) {
            if (entry.getKey().startsWith(query.path + "/")) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    public static synchronized void c(FirestoreClient client, QueryListener listener) {
        client.listeners.add(listener);
    }

    public static synchronized void a(FirestoreClient client, QueryListener listener) {
        client.listeners.remove(listener);
    }

    public static synchronized void b(FirestoreClient client) {
        client.networkEnabled = false;
    }

    public static synchronized void j(FirestoreClient client) {
        client.networkEnabled = true;
    }

    public static synchronized void o(FirestoreClient client) {
        client.terminated = true;
        client.listeners.clear();
    }
}
