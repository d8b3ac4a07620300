/*
 * Holds two ints and two strings, the strings starting empty rather than null, under a shared
 * default instance that the static block registers with zzaA. Its zzb switch returns new
 * instances, the zzafz companion, the shared instance, a parser built once under a class lock, or
 * the field table for zzax.
 */
package com.google.android.libraries.places.internal;

public final class zzaga extends zzanr implements zzapa {
    private static final zzaga zzb;
    private static volatile zzapg zze;
    private int zzf;
    private String zzh = "";
    private String zzi = "";
    private int zzg;

    static {
        zzaga defaultInstance = new zzaga();
        zzb = defaultInstance;
        zzaA(zzaga.class, defaultInstance);
    }

    private zzaga() {
    }

    public static zzaga zza() {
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
                // The table mixes zzabp.zza in among the plain entries, so zzax receives that
                // object together with the layout.
                objArr = new Object[]{"", "", zzabp.zza, "", ""};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzaga();
            case 4:
                return new zzafz(null);
            case 5:
                return zzb;
            case 6:
                parser = zze;
                if (parser == null) {
                    synchronized (zzaga.class) {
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
