/*
 * Holds two ints and a string that starts empty, under a shared default instance that the static
 * block builds and registers with zzaA. zzb returns that instance, fresh ones, a zzagh companion,
 * the three-entry field table for zzax, or a parser made once and then reused.
 */
package com.google.android.libraries.places.internal;

public final class zzagi extends zzanr implements zzapa {
    private static final zzagi zzb;
    private static volatile zzapg zze;
    private int zzf;
    private int zzh;
    private String zzg = "";

    static {
        zzagi defaultInstance = new zzagi();
        zzb = defaultInstance;
        zzaA(zzagi.class, defaultInstance);
    }

    private zzagi() {
    }

    public static zzagi zza() {
        return zzb;
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        zzapg parser;
        switch (i - 1) {
            case 0:
                // Constant 1 regardless of the string or ints held.
                return Byte.valueOf((byte) 1);
            case 2:
                objArr = new Object[]{"", "", ""};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzagi();
            case 4:
                return new zzagh(null);
            case 5:
                return zzb;
            case 6:
                // Reads the volatile zze once into a local, so the common path never takes the
                // lock.
                parser = zze;
                if (parser == null) {
                    synchronized (zzagi.class) {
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
