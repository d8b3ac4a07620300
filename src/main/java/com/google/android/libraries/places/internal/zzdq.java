/*
 * A single shared zzke with no members, which zzdr passes to zzmh.zza when it joins values.
 */
package com.google.android.libraries.places.internal;

public final class zzdq implements zzke {
    public static final zzdq zza =
            new zzdq();

    private zzdq() {
    }
}
