/*
 * Keeps nine fields, namely ints, longs, booleans and a zzcd, and answers numbered requests
 * through zzb. Case 6 creates one zzann for the whole class on first demand and returns it after
 * that.
 */
package com.google.android.libraries.places.internal;

public final class zzca extends zzanr implements zzapa {

    private zzca() {
        super();
    }

    @Override
    public final Object zzb(
            int methodToInvoke, Object arg0, Object arg1
    ) {
        switch (methodToInvoke - 1) {
            case 3:
                return new zzca();
            case 0:
                return (byte) 1;
            case 4:
                return new zzbz(null);
            case 2:
                // The array has nine entries, as many as the fields declared below, and zzax
                // receives it together with the default instance.
                Object[] objects = new Object[]{
                        "", "", "", "",
                        "", "", "", "",
                        ""};
                return zzax(zzb, "", objects);
            case 5:
                return zzb;
            case 6:
                zzapg parser = zze;
                if (parser == null) {
                    synchronized (zzca.class) {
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

    private static final zzca zzb;

    static {
        // zzb is assigned before zzaA registers the instance, so from class load on, zza() and
        // case 5 both return this same object.
        zzca defaultInstance = new zzca();
        zzb = defaultInstance;
        zzaA(zzca.class, defaultInstance);
    }

    public static zzca zza() {
        return zzb;
    }

    private static volatile zzapg zze;

    private int zzf;
    private zzcd zzg;
    private long zzh;
    private long zzi;
    private boolean zzj;
    private int zzk;
    private boolean zzl;
    private int zzm;
    private int zzn;
}
