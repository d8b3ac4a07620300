/*
 * Wraps a single zzanz list, seeded from zzanr.zzas, in the same pattern as its siblings. A shared
 * default instance is registered with zzaA in the static block and exposed by zza. A zzb switch
 * yields fresh instances, a zzafp companion, a one-entry field table for zzax, or a cached parser.
 */
package com.google.android.libraries.places.internal;

public final class zzafq extends zzanr implements zzapa {
    private static final zzafq zzb;
    private static volatile zzapg zze;
    private zzanz zzf = zzanr.zzas();

    static {
        zzafq defaultInstance = new zzafq();
        zzb = defaultInstance;
        zzaA(zzafq.class, defaultInstance);
    }

    private zzafq() {
    }

    public static zzafq zza() {
        return zzb;
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        zzapg parser;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                objArr = new Object[]{""};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzafq();
            case 4:
                return new zzafp(null);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking: once zze is set, the volatile read skips the lock, and
                // the second read inside it keeps two threads from each building a zzann.
                parser = zze;
                if (parser == null) {
                    synchronized (zzafq.class) {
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
}
