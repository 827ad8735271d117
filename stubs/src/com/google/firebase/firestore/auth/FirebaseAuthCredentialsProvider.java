// Stand-in for Firestore's auth credentials provider (Firestore is not served): it counts user changes, and a
// token fetched before the latest change is refused.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuthCredentialsProvider {
    int tokenCounter;

    public static Object a(FirebaseAuthCredentialsProvider provider, int counter, Task<?> task) {
        synchronized (provider) {
            if (counter != provider.tokenCounter) {
                return Tasks.forException(new IllegalStateException("The user changed while the token was fetched"));
            }
            return task.isSuccessful() ? Tasks.forResult(task.getResult()) : Tasks.forException(task.getException());
        }
    }
}
