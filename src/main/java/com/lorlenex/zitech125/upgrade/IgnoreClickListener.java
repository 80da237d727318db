/*
 * Negative button of the update dialog: it stores this release's key so that handleUpdate skips
 * the release on later checks, then releases the dialog.
 */
package com.lorlenex.zitech125.upgrade;

import android.view.View;

import com.lorlenex.zitech125.entity.UpgradeEntity;
import com.lorlenex.zitech125.view.dialog.UpgradeDialog;

class IgnoreClickListener implements View.OnClickListener {
    final UpdateManager owner;
    final UpgradeEntity entity;
    final UpgradeDialog dialog;

    IgnoreClickListener(UpdateManager owner, UpgradeEntity entity, UpgradeDialog dialog) {
        this.owner = owner;
        this.entity = entity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.ignoreUpdate(entity);
        dialog.release();
    }
}
