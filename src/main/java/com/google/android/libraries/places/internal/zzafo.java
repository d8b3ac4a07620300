/*
 * Keeps two int fields behind one shared default instance, built and registered through zzaA in
 * the static block and returned by zza. zzb maps an operation code to one of several results: a
 * constant byte, the field table for zzax, a fresh instance, a zzafn companion, the shared
 * instance, or a parser built once and cached.
 */
package com.google.android.libraries.places.internal;

public final class zzafo extends zzanr implements zzapa {
    private static final zzafo zzb;
    private static volatile zzapg zze;
    private int zzf;
    private int zzg;

    static {
        zzafo defaultInstance = new zzafo();
        zzb = defaultInstance;
        zzaA(zzafo.class, defaultInstance);
    }

    private zzafo() {
    }

    public static zzafo zza() {
        return zzb;
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        zzapg parser;
        // Codes are one-based: i of 1 selects case 0, i of 7 selects case 6, and i of 2 has no
        // case and returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                objArr = new Object[]{"", ""};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzafo();
            case 4:
                return new zzafn(null);
            case 5:
                return zzb;
            case 6:
                parser = zze;
                if (parser == null) {
                    synchronized (zzafo.class) {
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
