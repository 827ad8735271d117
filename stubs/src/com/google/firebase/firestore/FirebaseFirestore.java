// Stand-in for Firestore's entry point (Firestore is not served): a turns a named query looked up in the bundle
// cache (null: none) into a query of this instance.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class FirebaseFirestore {
    public static Query a(FirebaseFirestore firestore, Task<?> task) {
        Object query = task.getResult();
        return query == null ? null : new Query(query, firestore);
    }
}
