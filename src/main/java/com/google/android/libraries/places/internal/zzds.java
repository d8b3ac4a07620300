/*
 * An immutable pair of long timestamps labelled elapsedRealtimeMs and uptimeMillis, returned by
 * zza and zzb and compared by value with any zzdu.
 */
package com.google.android.libraries.places.internal;

final class zzds extends zzdu {

    private final long elapsedRealtimeMs;
    private final long uptimeMillis;

    public zzds(
            long elapsedRealtimeMs,
            long uptimeMillis)
    {
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long zza() {
        return elapsedRealtimeMs;
    }

    @Override
    public final long zzb() {
        return uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison uses the zzdu accessors, so a different zzdu subtype holding the same two
        // values counts as equal.
        if (obj instanceof zzdu) {
            zzdu that = (zzdu) obj;
            return this.elapsedRealtimeMs == that.zza() &&
                    this.uptimeMillis == that.zzb();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long uptime = this.uptimeMillis;
        long elapsed = this.elapsedRealtimeMs;
        // Each long is folded to an int by XORing its high and low halves, and the halves are then
        // mixed with 1000003. For (0, 0) the hash is 0 ^ (1000003 * 1000003) after int overflow,
        // which is -721379959.
        return (int) (uptime ^ uptime >>> 32) ^ ((int) (elapsed ^ elapsed >>> 32) ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        return "PrimesInstant{elapsedRealtimeMs=" +
                this.elapsedRealtimeMs +
                ", uptimeMillis=" +
                this.uptimeMillis +
                "}";
    }

}
