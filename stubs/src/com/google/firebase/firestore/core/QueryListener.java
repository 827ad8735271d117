// Stand-in for Firestore's query listener (Firestore is not served): the query it listens to.
package com.google.firebase.firestore.core;

public final class QueryListener {
    final Query query;

    public QueryListener(Query query) {
        this.query = query;
    }
}
