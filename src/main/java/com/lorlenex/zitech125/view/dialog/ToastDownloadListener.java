package com.lorlenex.zitech125.view.dialog;

import android.widget.Toast;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.upgrade.DownloadTask;
import com.lorlenex.zitech125.share.ShareCallback;

/**
 * Shows a toast only when the download finishes; start, error and cancel are ignored.
 */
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
        // Reads the owner's context when the callback fires, so that context must still be set
        // then.
        Toast.makeText(owner.getContext(), R.string.msg_download_completed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(DownloadTask.DownloadState state, Throwable throwable) {

    }

    @Override
    public void onCancel(DownloadTask.DownloadState state) {

    }
}
