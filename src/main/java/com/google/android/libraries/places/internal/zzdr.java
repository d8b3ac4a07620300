/*
 * An immutable wrapper around a string, whose equals, hashCode and toString all use that string.
 * zzb wraps a value and zza appends further values to a first one.
 */
package com.google.android.libraries.places.internal;

import java.util.Arrays;

public final class zzdr {

    private final String zza;

    private zzdr(String zza) {
        this.zza = zza;
    }

    public static zzdr zza(zzdr first, zzdr... rest) {
        // The rest values are passed through zzmh.zza with zzdq and joined by zzki, and the result
        // is appended to first's text. A null first throws a NullPointerException.
        String joined = zzki.zzc("").zzf(
                zzmh.zza(Arrays.asList(rest),
                        zzdq.zza));

        return new zzdr(first.zza.concat(joined));
    }

    public static zzdr zzb(String value) {
        return new zzdr(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof zzdr) {
            zzdr o = (zzdr) other;
            return this.zza.equals(o.zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return zza.hashCode();
    }

    @Override
    public final String toString() {
        return zza;
    }
}
