/*
 * Small working replacement for Cloud Firestore, a server that cannot be had here. It serves the
 * file firestore.json in the folder named by the system property firebase.dir (default
 * stubs/firebase): {"<collection>": {"<documentId>": {"<field>": value, ...}, ...}, ...}, read at
 * each call. Listeners are called on the main thread, at once and then whenever a read about once a
 * second finds other documents or field values, or starts or stops failing, until they are removed.
 */
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/**
 * Offers only iteration here; Firestore's QuerySnapshot also has getDocuments, size and isEmpty.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
  private final List<QueryDocumentSnapshot> documents;

  QuerySnapshot(List<QueryDocumentSnapshot> documents) {
    this.documents = documents;
  }

  @Override
  public Iterator<QueryDocumentSnapshot> iterator() {
    return documents.iterator();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof QuerySnapshot && documents.equals(((QuerySnapshot) other).documents);
  }

  @Override
  public int hashCode() {
    return documents.hashCode();
  }
}
