/*
 * Callback for a download's lifecycle: start, result, error with its cause, and cancel. Each one
 * receives the current DownloadTask state.
 */
package com.lorlenex.zitech125.share;

import com.lorlenex.zitech125.upgrade.DownloadTask;

/**
 * Hears the stages of a download.
 */
public interface ShareCallback {
    void onStart(DownloadTask.DownloadState state);

    void onResult(DownloadTask.DownloadState state);

    void onError(DownloadTask.DownloadState state, Throwable throwable);

    void onCancel(DownloadTask.DownloadState state);
}
