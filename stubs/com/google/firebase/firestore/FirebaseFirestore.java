/*
 * Small working replacement for Cloud Firestore, a server that cannot be had here. It serves the
 * file firestore.json in the folder named by the system property firebase.dir (default
 * stubs/firebase): {"<collection>": {"<documentId>": {"<field>": value, ...}, ...}, ...}, read at
 * each call. Listeners are called on the main thread, at once and then whenever a read about once a
 * second finds other documents or field values, or starts or stops failing, until they are removed.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseFirestore {
  public static FirebaseFirestore getInstance() {
    // Returns a new object per call, where Firestore hands back one shared instance.
    return new FirebaseFirestore();
  }

  public CollectionReference collection(String name) {
    return new CollectionReference(name);
  }

  /** The documents of a collection in id order; an empty list for a missing collection. */
  static List<QueryDocumentSnapshot> read(String collection) throws FirebaseFirestoreException {
    File file = new File(System.getProperty("firebase.dir", "stubs/firebase"), "firestore.json");
    try {
      String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      JSONObject documents = new JSONObject(text).optJSONObject(collection);
      Map<String, QueryDocumentSnapshot> sorted = new TreeMap<>();
      if (documents != null) {
        for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
          String id = ids.next();
          JSONObject fields = documents.getJSONObject(id);
          Map<String, Object> data = new HashMap<>();
          for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
            String name = names.next();
            // Keeps org.json's own types, so a number may come as Integer and a nested object or
            // array stays a JSONObject or JSONArray, where Firestore gives Long, Double, Map and
            // List.
            Object value = fields.get(name);
            data.put(name, value == JSONObject.NULL ? null : value);
          }
          sorted.put(id, new QueryDocumentSnapshot(id, data));
        }
      }
      return new ArrayList<>(sorted.values());
    } catch (java.io.IOException | JSONException e) {
      throw new FirebaseFirestoreException("Cannot read " + file + ": " + e.getMessage(), e);
    }
  }

  /** A read of the folder that may fail. */
  interface Read<T> {
    T read() throws FirebaseFirestoreException;
  }

  /** A task that holds what read gives, or its failure. */
  static <T> Task<T> task(Read<T> read) {
    try {
      return Tasks.forResult(read.read());
    } catch (FirebaseFirestoreException e) {
      return Tasks.forException(e);
    }
  }

  /**
   * Hands what read gives, or its failure, to listener on the main thread: at once, then again
   * whenever the read, repeated about once a second, gives something other than it last handed on,
   * until the registration is removed.
   */
  static <T> ListenerRegistration listen(Read<T> read, EventListener<T> listener) {
    Handler main = new Handler(Looper.getMainLooper());
    Runnable reader = new Runnable() {
      /** What was last handed on: a snapshot, the exception class for a failure, null for nothing yet. */
      private Object last;

      @Override
      public void run() {
        T value = null;
        FirebaseFirestoreException error = null;
        try {
          value = read.read();
        } catch (FirebaseFirestoreException e) {
          error = e;
        }
        Object now = error == null ? value : FirebaseFirestoreException.class;
        if (!now.equals(last)) {
          last = now;
          listener.onEvent(value, error);
        }
        // Keeps polling after a failure and reports the recovery, whereas Firestore sends no more
        // events to a listener once it has reported an error.
        main.postDelayed(this, 1000);
      }
    };
    main.post(reader);
    return () -> main.removeCallbacks(reader);
  }
}
