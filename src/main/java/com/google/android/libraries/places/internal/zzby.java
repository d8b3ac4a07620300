/*
 * Keeps seven int fields and answers numbered requests through zzb. The requests return a new
 * instance, the byte 1, a zzbx, a field table, the shared default instance, or a zzann that is
 * built the first time it is asked for.
 */
package com.google.android.libraries.places.internal;

@Deprecated
public final class zzby extends zzanr implements zzapa {

    private zzby() {
        super();
    }

    @Override
    public final Object zzb(
            int methodToInvoke, Object arg0, Object arg1)
    {
        // Request numbers start at 1, so methodToInvoke 4 reaches case 3 and returns a new zzby,
        // and any number outside 1 to 7 returns null.
        switch (methodToInvoke - 1) {
            case 3:
                return new zzby();
            case 0:
                return (byte) 1;
            case 4:
                return new zzbx(null);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return zzax(zzb, "", objects);
            case 5:
                return zzb;
            case 6:
                // The volatile read skips the lock once zze is set, and the second read under the
                // class lock stops two threads from each building a zzann.
                zzapg parser = zze;
                if (parser == null) {
                    synchronized (zzby.class) {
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

    private static final zzby zzb;

    static {
        zzby defaultInstance = new zzby();
        zzb = defaultInstance;
        zzaA(zzby.class, defaultInstance);
    }

    public static zzby zza() {
        return zzb;
    }

    private static volatile zzapg zze;

    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
}
