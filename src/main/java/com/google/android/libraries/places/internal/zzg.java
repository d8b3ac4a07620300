/*
 * Message type with one shared default instance, registered with zzanr when the class loads. zzb
 * dispatches on a method code to return schema data, a new instance, a builder, the default
 * instance or a parser that is made only once.
 */
package com.google.android.libraries.places.internal;

public final class zzg extends zzanr implements zzapa {
    private static final zzg zzb = new zzg();
    private static volatile zzapg zze = null;
    private int zzf;
    private zzcd zzg;
    private long zzh;
    private long zzi;
    private int zzj;
    private int zzk;
    private boolean zzl;
    private long zzm_2;
    private boolean zzn;
    private zzar zzo;

    @Override // com.google.android.libraries.places.internal.zzanr
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one: code 1 returns the byte 1, codes 3 to 7 select the
        // branches below, and any other code, including 2, returns null.
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            return null;
                        }
                        zzapg parser = zze;
                        // The volatile zze is read again while holding the class lock, so even
                        // under concurrent calls only one parser is created and shared.
                        if (parser == null) {
                            synchronized (zzg.class) {
                                parser = zze;
                                if (parser == null) {
                                    parser = new zzann(zzb);
                                    zze = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zzb;
                }
                return new zzf(null);
            }
            return new zzg();
        }
        Object[] objects = {"", "", "", "", "", zzas.zza, "", zzm.zza, "", "", "", ""};
        return zzanr.zzax(zzb, "", objects);
    }

    private zzg() {
    }

    static {
        zzanr.zzaA(zzg.class, zzb);
    }

    public static zzg zza() {
        return zzb;
    }
}
