// Stand-in for Firestore's function interface (Firestore is not served).
package com.google.firebase.firestore.util;

public interface Function<F, T> {
    T apply(F input);
}
