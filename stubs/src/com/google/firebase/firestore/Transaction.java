// Stand-in for Firestore's transaction (Firestore is not served): a hands on the documents a lookup read, or
// throws the lookup's failure.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class Transaction {
    public static List<Object> a(Transaction transaction, Task<?> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        List<Object> documents = new ArrayList<>();
        for (Object document : (Iterable<?>) task.getResult()) {
            documents.add(document);
        }
        return documents;
    }
}
