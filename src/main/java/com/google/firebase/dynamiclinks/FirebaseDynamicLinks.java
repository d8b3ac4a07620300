/*
 * Abstract entry point: a subclass turns an Intent into a Task of link data, and both static
 * getters get an instance through a FirebaseApp, with b passing FirebaseApp.j to c.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public abstract class FirebaseDynamicLinks {
  public abstract Task<PendingDynamicLinkData> a(Intent intent);

  public static synchronized FirebaseDynamicLinks c(FirebaseApp app) {
    return app.g(FirebaseDynamicLinks.class);
  }

  public static synchronized FirebaseDynamicLinks b() {
    return c(FirebaseApp.j());
  }
}
