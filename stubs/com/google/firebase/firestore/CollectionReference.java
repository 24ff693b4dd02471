/*
 * Small working replacement for Cloud Firestore, a server that cannot be had here. It serves the
 * file firestore.json in the folder named by the system property firebase.dir (default
 * stubs/firebase): {"<collection>": {"<documentId>": {"<field>": value, ...}, ...}, ...}, read at
 * each call. Listeners are called on the main thread, at once and then whenever a read about once a
 * second finds other documents or field values, or starts or stops failing, until they are removed.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class CollectionReference {
  private final String name;

  CollectionReference(String name) {
    this.name = name;
  }

  public DocumentReference document(String id) {
    return new DocumentReference(name, id);
  }

  private QuerySnapshot read() throws FirebaseFirestoreException {
    return new QuerySnapshot(FirebaseFirestore.read(name));
  }

  public Task<QuerySnapshot> get() {
    // Reads the file at once on the calling thread and returns a finished task, where Firestore
    // completes the task later.
    return FirebaseFirestore.task(this::read);
  }

  public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
    return FirebaseFirestore.listen(this::read, listener);
  }
}
