/*
 * Small working replacement for Cloud Firestore, a server that cannot be had here. It serves the
 * file firestore.json in the folder named by the system property firebase.dir (default
 * stubs/firebase): {"<collection>": {"<documentId>": {"<field>": value, ...}, ...}, ...}, read at
 * each call. Listeners are called on the main thread, at once and then whenever a read about once a
 * second finds other documents or field values, or starts or stops failing, until they are removed.
 */
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
  QueryDocumentSnapshot(String id, Map<String, Object> data) {
    super(id, data);
  }

  @NonNull
  @Override
  public Map<String, Object> getData() {
    return super.getData();
  }
}
