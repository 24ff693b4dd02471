/*
 * Small working replacement for Cloud Firestore, a server that cannot be had here. It serves the
 * file firestore.json in the folder named by the system property firebase.dir (default
 * stubs/firebase): {"<collection>": {"<documentId>": {"<field>": value, ...}, ...}, ...}, read at
 * each call. Listeners are called on the main thread.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference {
  private final String name;

  CollectionReference(String name) {
    this.name = name;
  }

  public DocumentReference document(String id) {
    return new DocumentReference(name, id);
  }

  public Task<QuerySnapshot> get() {
    try {
      return Tasks.forResult(new QuerySnapshot(FirebaseFirestore.read(name)));
    } catch (FirebaseFirestoreException e) {
      return Tasks.forException(e);
    }
  }

  public void addSnapshotListener(EventListener<QuerySnapshot> listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      try {
        listener.onEvent(new QuerySnapshot(FirebaseFirestore.read(name)), null);
      } catch (FirebaseFirestoreException e) {
        listener.onEvent(null, e);
      }
    });
  }
}
