/*
 * Keeps a single zzanz field, which the constructor fills from zzas(), and answers numbered
 * requests through zzb. Its field table also names zzcl.class.
 */
package com.google.android.libraries.places.internal;

public final class zzcg extends zzanr implements zzapa {

    @Override
    public final Object zzb(
            int methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke - 1) {
            case 3:
                return new zzcg();
            case 0:
                return (byte) 1;
            case 4:
                return new zzcf(null);
            case 2:
                // The table carries zzcl.class next to its one string entry, and zzax receives
                // both together with the default instance.
                Object[] objects = new Object[]{"", zzcl.class};
                return zzax(zzb, "", objects);
            case 5:
                return zzb;
            case 6:
                zzapg parser = zze;
                if (parser == null) {
                    synchronized (zzcg.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzann(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private static final zzcg zzb;

    static {
        // The default instance is built through the private constructor below, so zzf already
        // holds the zzas() result when zzaA registers it.
        zzcg defaultInstance = new zzcg();
        zzb = defaultInstance;
        zzaA(zzcg.class, defaultInstance);
    }

    private zzcg() {
        super();

        zzf = zzas();
    }

    public static zzcg zza() {
        return zzb;
    }

    private static volatile zzapg zze;

    private zzanz zzf;
}
