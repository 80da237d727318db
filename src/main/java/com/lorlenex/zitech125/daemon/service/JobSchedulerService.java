/*
 * Runs each time the periodic job with id 2, scheduled by LifecycleService, fires: it starts
 * WorkService and BluetoothLeService and ends the job at once.
 */
package com.lorlenex.zitech125.daemon.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import com.lorlenex.zitech125.MyApplication;
import com.lorlenex.zitech125.bluetooth.BluetoothLeService;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        startService(new Intent(MyApplication.getInstance(), WorkService.class));

        // bluetooth
        startService(new Intent(MyApplication.getInstance(), BluetoothLeService.class));

        // No retry is requested; the periodic schedule brings the next run.
        jobFinished(params, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
