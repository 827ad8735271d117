// Stand-in for Firestore's core query (Firestore is not served): the collection path it reads.
package com.google.firebase.firestore.core;

public final class Query {
    final String path;

    public Query(String path) {
        this.path = path;
    }
}
