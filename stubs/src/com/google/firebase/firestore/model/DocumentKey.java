// Stand-in for Firestore's document key (Firestore is not served): the document's path.
package com.google.firebase.firestore.model;

public final class DocumentKey {
    final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
