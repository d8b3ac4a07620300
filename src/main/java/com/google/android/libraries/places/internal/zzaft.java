/*
 * Builds up a zzafv held in this.zza through chained setters. Each setter calls zzu, forwards its
 * argument to a matching static mutator on zzafv, and returns this. Both constructors start from
 * zzafv.zzc, and zza accepts a whole Iterable in one call.
 */
package com.google.android.libraries.places.internal;

public final class zzaft extends zzanm implements zzapa {

    public final zzaft zza(Iterable values) {
        // Every setter calls zzu before touching this.zza; added setters should keep that order.
        zzu();
        zzafv.zzh((zzafv) this.zza, values);
        return this;
    }

    private zzaft() {
        super(zzafv.zzc());
    }

    public zzaft(zzabn zzabn) {
        super(zzafv.zzc());
    }

    public final zzaft zzb(String value) {
        zzu();
        zzafv.zzd((zzafv) this.zza, value);
        return this;
    }

    public final zzaft zzc(int value) {
        zzu();
        zzafv.zzg((zzafv) this.zza, value);
        return this;
    }

    public final zzaft zzd(double value) {
        zzu();
        zzafv.zzf((zzafv) this.zza, value);
        return this;
    }

    public final zzaft zze(boolean value) {
        zzu();
        zzafv.zze((zzafv) this.zza, value);
        return this;
    }

    public final zzaft zzf(zzafg value) {
        zzu();
        zzafv.zzj((zzafv) this.zza, value);
        return this;
    }

    public final zzaft zzg(boolean value) {
        zzu();
        zzafv.zzi((zzafv) this.zza, value);
        return this;
    }

    public final zzaft zzh(int value) {
        zzu();
        zzafv.zzk((zzafv) this.zza, value);
        return this;
    }
}
