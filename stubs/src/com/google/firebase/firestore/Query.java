// Stand-in for Firestore's query (Firestore is not served): a core query bound to its instance; b pairs the query
// with the view snapshot the local cache answered (a QuerySnapshot).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class Query {
    final Object query;
    final FirebaseFirestore firestore;

    public Query(Object query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    public static QuerySnapshot b(Query query, Task<?> task) {
        return new QuerySnapshot(query, task.getResult());
    }
}
