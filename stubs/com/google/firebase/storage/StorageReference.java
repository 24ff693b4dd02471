/*
 * Small working replacement for Cloud Storage, a server that cannot be had here. It serves the files
 * under storage/ in the folder named by the system property firebase.dir (default stubs/firebase).
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
  private final String path;

  StorageReference(String path) {
    this.path = path;
  }

  public StorageReference child(String name) {
    return new StorageReference(path.isEmpty() ? name : path + "/" + name);
  }

  /** The file's bytes; fails where it is missing or larger than maxBytes. */
  public Task<byte[]> getBytes(long maxBytes) {
    File file = new File(new File(System.getProperty("firebase.dir", "stubs/firebase"), "storage"), path);
    if (!file.isFile()) {
      // Fails with a plain IOException, where Cloud Storage reports a StorageException for a
      // missing object.
      return Tasks.forException(new IOException("Object does not exist at location: " + path));
    }
    if (file.length() > maxBytes) {
      return Tasks.forException(new IOException("Object is larger than " + maxBytes + " bytes: " + path));
    }
    try {
      return Tasks.forResult(Files.readAllBytes(file.toPath()));
    } catch (IOException e) {
      return Tasks.forException(e);
    }
  }
}
