/*
 * Small working replacement for Cloud Storage, a server that cannot be had here. It serves the files
 * under storage/ in the folder named by the system property firebase.dir (default stubs/firebase).
 */
package com.google.firebase.storage;

public class FirebaseStorage {
  public static FirebaseStorage getInstance() {
    // Returns a new object per call, unlike Firebase's shared instance.
    return new FirebaseStorage();
  }

  public StorageReference getReference() {
    return new StorageReference("");
  }
}
