// Stand-in for Firestore's query snapshot (Firestore is not served): the query and the view snapshot it was read from.
package com.google.firebase.firestore;

public class QuerySnapshot {
    final Query originalQuery;
    final Object snapshot;

    QuerySnapshot(Query originalQuery, Object snapshot) {
        this.originalQuery = originalQuery;
        this.snapshot = snapshot;
    }
}
