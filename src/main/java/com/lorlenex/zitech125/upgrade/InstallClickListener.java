/*
 * Positive button of the update dialog: it installs the APK when a file of the expected size is on
 * disk. Otherwise it downloads, first asking the user when not on Wi-Fi. The dialog is released
 * either way.
 */
package com.lorlenex.zitech125.upgrade;

import android.view.View;

import com.lorlenex.zitech125.entity.UpgradeEntity;
import com.lorlenex.zitech125.view.dialog.UpgradeDialog;
import com.lorlenex.zitech125.util.AppUtil;

class InstallClickListener implements View.OnClickListener {
    final UpdateManager owner;
    final UpgradeEntity entity;
    final UpgradeDialog dialog;

    InstallClickListener(UpdateManager owner, UpgradeEntity entity, UpgradeDialog dialog) {
        this.owner = owner;
        this.entity = entity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (owner.isApkDownloaded(entity))
            AppUtil.installApk(owner.context, owner.getApkFile(entity.getDownloadUrl()).getPath());
        else
            owner.downloadOrPrompt(entity);
        dialog.release();
    }
}
