/*
 * Keeps three zzanz lists, each seeded from zzanr.zzas, and two ints under a shared default
 * instance registered with zzaA and returned by zza. zzb yields new instances, the zzagj
 * companion, the shared instance, a parser cached after first use, or a field table that names two
 * other classes.
 */
package com.google.android.libraries.places.internal;

public final class zzagk extends zzanr implements zzapa {
    private static final zzagk zzb;
    private static volatile zzapg zze;
    private zzanz zzh = zzanr.zzas();
    private zzanz zzi = zzanr.zzas();
    private zzanz zzj = zzanr.zzas();
    private int zzf;
    private int zzg;

    static {
        zzagk defaultInstance = new zzagk();
        zzb = defaultInstance;
        zzaA(zzagk.class, defaultInstance);
    }

    private zzagk() {
    }

    public static zzagk zza() {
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
                // zzagm.class and zzabs.class sit at different positions among the plain entries,
                // and their order is part of what zzax receives.
                objArr = new Object[]{"", "", "", "", zzagm.class, "", zzabs.class};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzagk();
            case 4:
                return new zzagj(null);
            case 5:
                return zzb;
            case 6:
                parser = zze;
                if (parser == null) {
                    synchronized (zzagk.class) {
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
