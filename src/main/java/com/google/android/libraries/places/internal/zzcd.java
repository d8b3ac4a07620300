/*
 * Keeps an int, three booleans and two strings that start empty, and answers numbered requests
 * through zzb. Case 6 builds one zzann for the class the first time it is asked for.
 */
package com.google.android.libraries.places.internal;

public final class zzcd extends zzanr implements zzapa {

    private zzcd() {
        super();
    }

    @Override
    public final Object zzb(
            int methodToInvoke, Object arg0, Object arg1)
    {
        // The request number is reduced by one, so 1 yields the byte 1, 4 a fresh zzcd, 7 the
        // shared zzann, and anything else null.
        switch (methodToInvoke - 1) {
            case 3:
                return new zzcd();
            case 0:
                return (byte) 1;
            case 4:
                return new zzcc(null);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return zzax(zzb, "", objects);
            case 5:
                return zzb;
            case 6:
                // zze is read once outside the lock and once inside it, so several threads making
                // the first call together still store only one zzann.
                zzapg parser = zze;
                if (parser == null) {
                    synchronized (zzcd.class) {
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

    private static final zzcd zzb;

    static {
        zzcd defaultInstance = new zzcd();
        zzb = defaultInstance;
        zzaA(zzcd.class, defaultInstance);
    }

    public static zzcd zza() {
        return zzb;
    }

    private static volatile zzapg zze;

    private int zzf;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private String zzg = "";
    private String zzh = "";
}
