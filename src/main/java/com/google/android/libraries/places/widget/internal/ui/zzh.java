/*
 * Builds the autocomplete fragment with its dependencies passed in through the constructor,
 * instead of through the default no-argument path. The constructor does all setup once. It
 * switches to the application context, builds one zzid settings object, and from it creates a
 * PlacesClient and a zzjt, alongside a zzdk and the given zziu. instantiate hands those same
 * instances to every AutocompleteImplFragment it makes, so recreated fragments share them.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.internal.zzdh;
import com.google.android.libraries.places.internal.zzdk;
import com.google.android.libraries.places.internal.zzic;
import com.google.android.libraries.places.internal.zzid;
import com.google.android.libraries.places.internal.zzih;
import com.google.android.libraries.places.internal.zziu;
import com.google.android.libraries.places.internal.zzjs;
import com.google.android.libraries.places.internal.zzjt;

/** FragmentFactory which constructs the autocomplete UI fragment. */
public final class zzh extends FragmentFactory {

  private final PlacesClient zzb;

  private final zzjs zzd;

  private final zzdh zze;

  private final zziu zzc;

  private final int zza;

  public zzh(
      int widgetMode,
      Context context,
      zziu sessionTracker) {
    this.zza = widgetMode;

    // The application context outlives any one screen, so the client and holder built below do not
    // keep the caller's context alive.
    context = context.getApplicationContext();
    zzic settingsBuilder = zzid.zzd(context);
    settingsBuilder.zzd(2);
    // The same settings instance is passed to both the PlacesClient and the zzjt below.
    zzid settings = settingsBuilder.zze();
    zzih placesContextHolder = new zzih(context);
    zzb = Places.zza(context, settings);
    this.zzc = sessionTracker;
    zzd = new zzjt(placesContextHolder, settings);

    zze = new zzdk();
  }

  @Override
  public Fragment instantiate(ClassLoader classLoader, String className) {
    Class<? extends Fragment> fragmentClass = loadFragmentClass(classLoader, className);
    // Any other class falls through to the base factory, which needs a public no-argument
    // constructor.
    if (fragmentClass == AutocompleteImplFragment.class) {
      return new AutocompleteImplFragment(zza, zzb, zzc, zzd, zze, null);
    }
    return super.instantiate(classLoader, className);
  }
}
