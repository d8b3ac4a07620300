/*
 * Carries two zzanz lists, each seeded from zzanr.zzas, under a shared default instance that the
 * static block registers with zzaA and zza returns. Its zzb switch supplies new instances, the
 * zzafr companion, the shared instance, a lazily built parser, or the field table for zzax.
 */
package com.google.android.libraries.places.internal;

public final class zzafs extends zzanr implements zzapa {
    private static final zzafs zzb;
    private static volatile zzapg zze;
    private zzanz zzf = zzanr.zzas();
    private zzanz zzg = zzanr.zzas();

    static {
        zzafs defaultInstance = new zzafs();
        zzb = defaultInstance;
        zzaA(zzafs.class, defaultInstance);
    }

    private zzafs() {
    }

    public static zzafs zza() {
        return zzb;
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        Object[] objArr;
        zzapg parser;
        switch (i - 1) {
            case 0:
                // Always reports 1 here, whatever the list contents.
                return Byte.valueOf((byte) 1);
            case 2:
                // Unlike a table of plain entries, this one also passes zzabs.class to zzax.
                objArr = new Object[]{"", "", zzabs.class};
                return zzax(zzb, "", objArr);
            case 3:
                return new zzafs();
            case 4:
                return new zzafr(null);
            case 5:
                return zzb;
            case 6:
                parser = zze;
                if (parser == null) {
                    synchronized (zzafs.class) {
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
