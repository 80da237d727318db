/*
 * Tests the chain of services that keeps the app running. Application start starts WorkService,
 * WorkService starts and enables LifecycleService, and LifecycleService schedules a persisted job
 * for JobSchedulerService. The job then starts WorkService and BluetoothLeService. Started
 * services are read in order from the shadow application's queue, so each assertStarted consumes
 * one intent and the order of the checks matters. A static cancel flag, set by
 * WorkService.requestCancel, stops the chain and is reset after every test.
 */
package com.lorlenex.zitech125.daemon.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lorlenex.zitech125.bluetooth.BluetoothLeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationStartRunsTheChain() throws Exception {
        assertStarted(WorkService.class);
        assertNull(shadowOf(app).getNextStartedService());

        Robolectric.buildService(WorkService.class).create().startCommand(0, 1);
        assertStarted(LifecycleService.class);
        assertEnabled(LifecycleService.class);

        Robolectric.buildService(LifecycleService.class).create().startCommand(0, 1);
        List<JobInfo> jobs = scheduler().getAllPendingJobs();
        // Exactly one pending job with id 2, run by JobSchedulerService and kept across reboots.
        assertEquals(1, jobs.size());
        assertEquals(2, jobs.get(0).getId());
        assertEquals(JobSchedulerService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(jobs.get(0).isPersisted());
        assertEnabled(WorkService.class);
        // The job service must be guarded by BIND_JOB_SERVICE in the manifest, which JobScheduler
        // requires of every job service.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.getPackageManager()
                .getServiceInfo(jobs.get(0).getService(), 0).permission);

        JobSchedulerService job = Robolectric.buildService(JobSchedulerService.class).create().get();
        // false means no work goes on after onStartJob returns; the shadow also shows that
        // jobFinished was called.
        assertEquals(false, job.onStartJob(null));
        assertStarted(WorkService.class);
        assertStarted(BluetoothLeService.class);
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    @Test
    public void removedTaskOrDestroyRestartsTheServices() {
        // Drops the WorkService start made by the application, so only restarts are counted.
        shadowOf(app).clearStartedServices();
        Robolectric.buildService(WorkService.class).create().get().onTaskRemoved(null);
        assertRestarted();
        Robolectric.buildService(WorkService.class).create().destroy();
        assertRestarted();
        Robolectric.buildService(LifecycleService.class).create().get().onTaskRemoved(null);
        assertRestarted();
        Robolectric.buildService(LifecycleService.class).create().destroy();
        assertRestarted();
    }

    @Test
    public void cancelKeepAliveCancelsTheJob() {
        Robolectric.buildService(LifecycleService.class).create().startCommand(0, 1);
        assertEquals(1, scheduler().getAllPendingJobs().size());
        LifecycleService.cancelKeepAlive();
        assertTrue(scheduler().getAllPendingJobs().isEmpty());
    }

    @Test
    public void requestedCancelStopsTheChain() {
        Robolectric.buildService(LifecycleService.class).create().startCommand(0, 1);
        // Clears the earlier starts, so the final check sees only starts made after the cancel
        // request.
        shadowOf(app).clearStartedServices();
        WorkService.requestCancel();
        Robolectric.buildService(WorkService.class).create().startCommand(0, 1).destroy();
        Robolectric.buildService(LifecycleService.class).create().destroy();
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(scheduler().getAllPendingJobs().isEmpty());
    }

    @After
    public void tearDown() {
        // The flag is static and TestMyApplication does not clear it, so without this reset it
        // would carry into the next test.
        WorkService.cancelRequested = false;
    }

    private JobScheduler scheduler() {
        return (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Takes the next started service from the queue. It fails if that service is of another class
     * or is missing, and otherwise checks that the manifest declares it.
     */
    private void assertStarted(Class<?> service) {
        Intent next = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), next.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveService(next, 0));
    }

    private void assertEnabled(Class<?> service) {
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, service)));
    }

    /**
     * Expects exactly WorkService, then LifecycleService, and nothing after them.
     */
    private void assertRestarted() {
        assertStarted(WorkService.class);
        assertStarted(LifecycleService.class);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
