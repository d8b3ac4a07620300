/*
 * Holds an int, a boolean and another int under one shared default instance that zza returns and
 * the static block registers through zzaA. zzb answers each operation code: 1 gives the byte 1, 3
 * the field table from zzax, 4 a new instance, 5 a zzagb companion, 6 the shared instance, and 7
 * the cached parser.
 */
package com.google.android.libraries.places.internal;

public final class zzagc extends zzanr implements zzapa {
    private static final zzagc zzb;
    private static volatile zzapg zze;
    private int zzf;
    private boolean zzg;
    private int zzh;

    static {
        zzagc defaultInstance = new zzagc();
        zzb = defaultInstance;
        zzaA(zzagc.class, defaultInstance);
    }

    private zzagc() {
    }

    public static zzagc zza() {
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
                objArr = new Object[]{"", "", ""};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzagc();
            case 4:
                return new zzagb(null);
            case 5:
                return zzb;
            case 6:
                // zze is volatile, so a thread that sees it non-null also sees the fully built
                // zzann and can skip the lock.
                parser = zze;
                if (parser == null) {
                    synchronized (zzagc.class) {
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
