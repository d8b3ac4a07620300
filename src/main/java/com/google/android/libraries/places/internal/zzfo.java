/*
 * Continuation that hands a finished text-search task to the client's zzc, along with the request
 * and start time captured when this object was built.
 */
package com.google.android.libraries.places.internal;

import com.google.android.libraries.places.api.net.SearchByTextRequest;

import tasks.Continuation;
import tasks.Task;

public final class zzfo implements Continuation {
    public final zzfp zza;
    public final SearchByTextRequest zzb;
    public final long zzc;

    public zzfo(zzfp client, SearchByTextRequest request, long startTimeMillis) {
        this.zza = client;
        this.zzb = request;
        this.zzc = startTimeMillis;
    }

    @Override // tasks.Continuation
    public final Object then(Task task) throws Exception {
        this.zza.zzc(this.zzb, this.zzc, task);
        // Returns the same task, so later steps in the chain see its result unchanged.
        return task;
    }
}
