/*
 * Confirm button of the no-Wi-Fi prompt: it starts the download over mobile data, then dismisses
 * and releases the dialog.
 */
package com.lorlenex.zitech125.upgrade;

import android.view.View;

import com.lorlenex.zitech125.entity.UpgradeEntity;
import com.lorlenex.zitech125.view.dialog.MessageDialog;

class DownloadClickListener implements View.OnClickListener {
    final UpdateManager owner;
    final UpgradeEntity entity;
    final MessageDialog dialog;

    DownloadClickListener(UpdateManager owner, UpgradeEntity entity, MessageDialog dialog) {
        this.owner = owner;
        this.entity = entity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The download runs on its own thread, so the dialog closes without waiting for it.
        owner.startDownload(entity);
        dialog.dismiss();
        dialog.release();
    }
}
