/*
 * Component factory that builds zze from a container, taking FirebaseApp and AnalyticsConnector
 * from it; FirebaseDynamicLinkRegistrar uses the shared instance a.
 */
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class zzf implements ComponentFactory {
  public static final ComponentFactory a = new zzf();

  @Override
  public final Object a(ComponentContainer container) {
    return new zze(
            container.a(FirebaseApp.class),
            container.a(AnalyticsConnector.class)
    );
  }
}
