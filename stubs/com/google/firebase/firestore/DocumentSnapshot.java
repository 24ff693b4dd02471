/*
 * Small working replacement for Cloud Firestore, a server that cannot be had here. It serves the
 * file firestore.json in the folder named by the system property firebase.dir (default
 * stubs/firebase): {"<collection>": {"<documentId>": {"<field>": value, ...}, ...}, ...}, read at
 * each call. Listeners are called on the main thread, at once and then whenever a read about once a
 * second finds other documents or field values, or starts or stops failing, until they are removed.
 */
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
  final String id;
  private final Map<String, Object> data;

  DocumentSnapshot(String id, @Nullable Map<String, Object> data) {
    this.id = id;
    this.data = data;
  }

  public boolean exists() {
    return data != null;
  }

  @Nullable
  public Object get(String field) {
    // Looks the name up as one key, so a dotted path such as a.b finds nothing nested, unlike
    // Firestore, which follows the path.
    return data == null ? null : data.get(field);
  }

  @Nullable
  public Map<String, Object> getData() {
    return data;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DocumentSnapshot && id.equals(((DocumentSnapshot) other).id)
        && Objects.equals(data, ((DocumentSnapshot) other).data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, data);
  }
}
