/*
 * Forwards a zzaho's outcome to a TaskSource: results go through setResult, failures through
 * setException, and cancellation through the CancelSource.
 */
package com.google.android.libraries.places.internal;

import tasks.CancelSource;
import tasks.TaskSource;

import java.util.concurrent.ExecutionException;

final class zzdo implements zzahk {

    public final TaskSource zza;
    public final zzaho zzb;
    public final CancelSource zzc;

    public zzdo(
            TaskSource taskSource,
            zzaho task,
            CancelSource cancelSource)
    {
        this.zza = taskSource;
        this.zzb = task;
        this.zzc = cancelSource;
    }

    @Override
    public final void zza(Throwable t) {
        // Cancellation is checked first, so it takes precedence over the throwable. Throwables
        // that are not Exceptions, such as Errors, are wrapped in an ExecutionException first.
        if (zzb.isCancelled()) {
            zzc.cancel();
        } else if (t instanceof Exception) {
            zza.setException((Exception) t);
        } else {
            zza.setException(new ExecutionException(t));
        }
    }

    @Override
    public final void zzb(Object result) {
        zza.setResult(result);
    }
}
