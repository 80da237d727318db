/*
 * Download callback that UpgradeDialog registers; it shows a short completion toast in onResult
 * and does nothing on start, error or cancel. It holds the owning dialog only to get a Context for
 * the toast.
 */
package com.lorlenex.zitech125.view.dialog;

import android.widget.Toast;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.upgrade.DownloadTask;
import com.lorlenex.zitech125.share.ShareCallback;

class ToastDownloadListener implements ShareCallback{
    final UpgradeDialog owner;

    ToastDownloadListener(UpgradeDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onStart(DownloadTask.DownloadState state) {

    }

    @Override
    public void onResult(DownloadTask.DownloadState state) {
        // Reads the dialog's own context (getContext()), which stays set after release() clears
        // the dialog's context field.
        Toast.makeText(owner.getContext(), R.string.msg_download_completed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(DownloadTask.DownloadState state, Throwable throwable) {

    }

    @Override
    public void onCancel(DownloadTask.DownloadState state) {

    }
}
