/*
 * Keeps an int and two doubles that start at 1.0 rather than 0, and answers numbered requests
 * through zzb. The answers range from new instances to a shared zzann that is built on first use.
 */
package com.google.android.libraries.places.internal;

public final class zzco extends zzanr implements zzapa {

    private zzco() {
        super();
    }

    @Override
    public final Object zzb(
            int methodToInvoke, Object arg0, Object arg1)
    {
        // Requests start at 1, so methodToInvoke 3 reaches case 2 and returns zzax's result for
        // the three-entry table, while 5 returns a new zzcn.
        switch (methodToInvoke - 1) {
            case 3:
                return new zzco();
            case 0:
                return (byte) 1;
            case 4:
                return new zzcn(null);
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return zzax(zzb, "", objects);
            case 5:
                return zzb;
            case 6:
                zzapg parser = zze;
                if (parser == null) {
                    synchronized (zzco.class) {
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

    private static final zzco zzb;

    static {
        zzco defaultInstance = new zzco();
        zzb = defaultInstance;
        zzaA(zzco.class, defaultInstance);
    }

    public static zzco zza() {
        return zzb;
    }

    private static volatile zzapg zze;

    private int zzf;
    /**
     * These 1.0 values are field initializers, so every constructor call applies them, including
     * the one that creates the default instance.
     */
    private double zzg = 1.0;
    private double zzh = 1.0;
}
