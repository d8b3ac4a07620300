/*
 * Keeps two zzanz lists, both seeded from zzanr.zzas, and two ints under a shared default instance
 * registered through zzaA. Its zzb switch returns new instances, the zzagf companion, the shared
 * instance, a lazily cached zzann parser, or a field table whose last entry is zzagi.class.
 */
package com.google.android.libraries.places.internal;

public final class zzagg extends zzanr implements zzapa {
    private static final zzagg zzb;
    private static volatile zzapg zze;
    private zzanz zzh = zzanr.zzas();
    private zzanz zzi = zzanr.zzas();
    private int zzf;
    private int zzg;

    static {
        zzagg defaultInstance = new zzagg();
        zzb = defaultInstance;
        zzaA(zzagg.class, defaultInstance);
    }

    private zzagg() {
    }

    public static zzagg zza() {
        return zzb;
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        zzapg parser;
        switch (i - 1) {
            case 0:
                // Always 1; unlike in zzafy, no byte is stored or updated.
                return Byte.valueOf((byte) 1);
            case 2:
                // Besides the plain entries, zzax here also receives the class object zzagi.class.
                objArr = new Object[]{"", "", "", "", zzagi.class};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzagg();
            case 4:
                return new zzagf(null);
            case 5:
                return zzb;
            case 6:
                parser = zze;
                if (parser == null) {
                    synchronized (zzagg.class) {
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
