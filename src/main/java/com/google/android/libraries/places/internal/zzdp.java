package com.google.android.libraries.places.internal;

import tasks.CancelSource;
import tasks.Task;
import tasks.TaskSource;

public final class zzdp {

    // Mirrors the future's outcome into a task; a cancelled future cancels the task.
    public static Task zza(zzaho pending) {
        CancelSource cancelSource = new CancelSource();
        TaskSource taskSource = new TaskSource<>(cancelSource.getToken());

        zzahm.zza(
                pending,
                new zzdo(taskSource, pending, cancelSource),
                zzahp.zza());

        return taskSource.getTask();
    }
}
