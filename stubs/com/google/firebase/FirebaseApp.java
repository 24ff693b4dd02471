/*
 * Plain stand-in for Firebase, which no registry here serves.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
  public static FirebaseApp initializeApp(Context context) {
    // Returns a fresh object at each call, unlike Firebase, which keeps one default app.
    return new FirebaseApp();
  }
}
