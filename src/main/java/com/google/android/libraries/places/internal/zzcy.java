/*
 * Keeps two ints and two zzanz fields and answers numbered requests through zzb. Its field table
 * refers to zzdd, zzdg and the zzcx value check.
 */
package com.google.android.libraries.places.internal;

public final class zzcy extends zzanr implements zzapa {

    private zzcy() {
        super();

        // Both zzanz fields are set here, so the default instance built in the static block
        // already holds them.
        zzh = zzas();
        zzi = zzas();
    }

    @Override
    public final Object zzb(
            int methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke - 1) {
            case 3:
                return new zzcy();
            case 0:
                return (byte) 1;
            case 4:
                return new zzcw(null);
            case 2:
                // The seven entries mix strings with zzdd.class, zzdg.class and zzcx.zza, which
                // accepts only 0 to 2, and zzax receives them together with the default instance.
                Object[] objects = new Object[]{
                        "", "", zzdd.class,
                        "", zzdg.class, "",
                        zzcx.zza};
                return zzax(zzb, "", objects);
            case 5:
                return zzb;
            case 6:
                zzapg parser = zze;
                if (parser == null) {
                    synchronized (zzcy.class) {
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

    private static final zzcy zzb;

    static {
        zzcy defaultInstance = new zzcy();
        zzb = defaultInstance;
        zzaA(zzcy.class, defaultInstance);
    }

    public static zzcy zza() {
        return zzb;
    }

    private static volatile zzapg zze;

    private int zzf;
    private int zzg;
    private zzanz zzh;
    private zzanz zzi;
}
