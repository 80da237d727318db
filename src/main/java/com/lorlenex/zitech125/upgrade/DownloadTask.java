/*
 * Runs on a background thread started by UpdateManager.startDownload and fetches the release APK
 * with an HTTP GET into the file that UpdateManager.getApkFile names. Progress goes to
 * DownloadProgressTracker: zero at the start, then about every three percent of the file size,
 * then a finish call. On success it posts InstallRunnable to the manager's handler to show the
 * update dialog. Any exception, including a reply other than 200, posts DownloadFailRunnable
 * instead.
 */
package com.lorlenex.zitech125.upgrade;

import com.lorlenex.zitech125.download.DownloadProgressTracker;
import com.lorlenex.zitech125.entity.UpgradeEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {

    /** Bytes done of the total, as handed to a ShareCallback. */
    public static class DownloadState {
        public final int done;
        public final int total;

        public DownloadState(int done, int total) {
            this.done = done;
            this.total = total;
        }
    }

    final UpdateManager manager;
    final UpgradeEntity entity;

    DownloadTask(UpdateManager manager, UpgradeEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(entity.getDownloadUrl());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5 * 1000);
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                if (is != null) {
                    // FileOutputStream truncates, so any earlier file with the same name is
                    // overwritten.
                    File file = manager.getApkFile(entity.getDownloadUrl());
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024 * 4];
                    int len;
                    int total = 0;
                    // lastProgress holds the byte count at the last report, not a percent.
                    int progress, lastProgress = 0;

                    DownloadProgressTracker.getInstance().updateProgress(0, entity.getFilesize());
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        total += len;
                        // Percent of the file size received since the last report. For a
                        // 1,000,000-byte file read 4,096 bytes at a time, 7 reads give 28,672
                        // bytes, or 2 percent, so no report is made. 8 reads give 32,768 bytes, or
                        // 3 percent, so a report fires and counting restarts from there.
                        progress = (total - lastProgress) * 100 / entity.getFilesize();
                        if (progress > 2) {
                            DownloadProgressTracker.getInstance().updateProgress(total, entity.getFilesize());
                            lastProgress = total;
                        }
                    }
                    fos.close();
                    fos.flush();
                }
                is.close();
            } else {
                // The catch below turns this into the failure toast.
                throw new IOException("HTTP " + code);
            }
            DownloadProgressTracker.getInstance().finish(entity.getFilesize());
            // Posted to the handler so that the dialog is built on the manager's thread rather
            // than on this worker.
            manager.handler.post(new InstallRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            manager.handler.post(new DownloadFailRunnable(this));
        }
    }
}
