/*
 * Posted after a finished download to show the update dialog on the handler thread.
 */
package com.lorlenex.zitech125.upgrade;

class InstallRunnable implements Runnable {
    final DownloadTask task;

    InstallRunnable(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.manager.showUpdateDialog(task.entity);
    }
}
