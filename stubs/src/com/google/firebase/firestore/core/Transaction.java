// Stand-in for Firestore's core transaction (Firestore is not served): b records the documents a lookup read (their
// versions) and hands the lookup's task on.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class Transaction {
    final List<Object> readVersions = new ArrayList<>();

    public static <T> Task<T> b(Transaction transaction, Task<T> task) {
        if (task.isSuccessful()) {
            for (Object document : (Iterable<?>) task.getResult()) {
                transaction.readVersions.add(document);
            }
        }
        return task;
    }
}
