/*
 * Registers one FirebaseDynamicLinks component with the Firebase component system. It lists
 * FirebaseApp and AnalyticsConnector as dependencies, and zzf builds the instance from the
 * container.
 */
package com.google.firebase.dynamiclinks.internal;

import androidx.annotation.Keep;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.Arrays;
import java.util.List;

@Keep
public final class FirebaseDynamicLinkRegistrar implements ComponentRegistrar {
  @Keep
  @Override
  public final List<Component<?>> getComponents() {
    Component.Builder<FirebaseDynamicLinks> b = Component.a(FirebaseDynamicLinks.class);
    b.b(Dependency.i(FirebaseApp.class));
    b.b(Dependency.g(AnalyticsConnector.class));
    // zzf.a is a single stateless factory shared by every build of this component.
    b.f(zzf.a);
    return Arrays.asList(b.d());
  }
}
