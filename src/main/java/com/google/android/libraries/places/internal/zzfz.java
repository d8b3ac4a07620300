/*
 * Empty class with no fields or methods; zzga.zza creates instances of it.
 */
package com.google.android.libraries.places.internal;

public final class zzfz {
}
