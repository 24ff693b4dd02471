/*
 * Small working replacement for Cloud Firestore, a server that cannot be had here. It serves the
 * file firestore.json in the folder named by the system property firebase.dir (default
 * stubs/firebase): {"<collection>": {"<documentId>": {"<field>": value, ...}, ...}, ...}, read at
 * each call. Listeners are called on the main thread, at once and then whenever a read about once a
 * second finds other documents or field values, or starts or stops failing, until they are removed.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class DocumentReference {
  private final String collection;
  private final String id;

  DocumentReference(String collection, String id) {
    this.collection = collection;
    this.id = id;
  }

  private DocumentSnapshot read() throws FirebaseFirestoreException {
    for (QueryDocumentSnapshot document : FirebaseFirestore.read(collection)) {
      if (document.id.equals(id)) {
        return document;
      }
    }
    return new DocumentSnapshot(id, null);
  }

  public Task<DocumentSnapshot> get() {
    // Reads synchronously and returns an already finished task, while Firestore fetches in the
    // background and completes the task later.
    return FirebaseFirestore.task(this::read);
  }

  public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
    return FirebaseFirestore.listen(this::read, listener);
  }
}
