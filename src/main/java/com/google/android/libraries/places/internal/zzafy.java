/*
 * Keeps ints, a zzub reference and a string under a shared default instance registered through
 * zzaA. Its zzb switch works like those of the sibling classes, with two differences. Code 1
 * reports the stored byte zzl rather than a constant, and the field table given to zzax includes
 * the zzafx checker.
 */
package com.google.android.libraries.places.internal;

public final class zzafy extends zzanr implements zzapa {
    private static final zzafy zzb;
    private static volatile zzapg zze;
    private int zzf;
    private zzub zzg;
    private int zzh;
    private int zzi;
    private int zzk;
    /**
     * Starts at 2 and changes only in zzb's default branch, which any code without a case reaches,
     * such as i of 2 or 8; there a null obj gives 0 and anything else gives 1.
     */
    private byte zzl = 2;
    private String zzj = "";

    static {
        zzafy defaultInstance = new zzafy();
        zzb = defaultInstance;
        zzaA(zzafy.class, defaultInstance);
    }

    private zzafy() {
    }

    public static zzafy zza() {
        return zzb;
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        zzapg parser;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.zzl);
            case 2:
                objArr = new Object[]{"", "", "", "", "", "", zzafx.zza};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzafy();
            case 4:
                return new zzafw(null);
            case 5:
                return zzb;
            case 6:
                zzapg cachedParser = zze;
                if (cachedParser == null) {
                    synchronized (zzafy.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzann(zzb);
                            zze = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                // Records whether the message was found initialized.
                this.zzl = obj == null ? (byte) 0 : 1;
                return null;
        }
    }
}
