/*
 * Posted by DownloadTask on any download error; it runs on the manager's handler thread and shows
 * the download-failed toast with the manager's context.
 */
package com.lorlenex.zitech125.upgrade;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.util.MessageUtils;

class DownloadFailRunnable implements Runnable {
    final DownloadTask task;

    DownloadFailRunnable(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MessageUtils.showToast(task.manager.context, R.string.tips_download_failed);
    }
}
