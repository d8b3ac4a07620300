/*
 * A WorkManager task that does no work of its own and reports success with no output data.
 */
package com.galnelix.com.services;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class BackGroundWorker extends Worker {

    public BackGroundWorker(Context context,
                            WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Data.Builder data = new Data.Builder();
        data.putString("result", "Jobs Finished");
        data.build();
        return Result.success();
    }
}
