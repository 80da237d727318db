/*
 * Shows update details (release notes, version and file size) with upgrade and cancel buttons,
 * both of which dismiss by default. The constructor also gives the shared DownloadProgressTracker
 * a ToastDownloadListener bound to this dialog. setPositiveButton and setNegativeListener replace
 * that dismissing default with the caller's listener.
 */
package com.lorlenex.zitech125.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.download.DownloadProgressTracker;
import com.lorlenex.zitech125.entity.UpgradeEntity;
import com.lorlenex.zitech125.util.DeviceAddressValidator;

@SuppressWarnings("ALL")
public class UpgradeDialog extends Dialog implements View.OnClickListener {
    Context context = null;
    TextView positiveButton = null;
    TextView releaseNotesText = null;
    TextView versionText = null;
    TextView fileSizeText = null;

    public UpgradeDialog(Context context) {
        this(context, R.style.TransparentDialog);
    }

    public UpgradeDialog(Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;
        this.setContentView(R.layout.layout_dialog_upgrade);

        positiveButton = (TextView)findViewById(R.id.tv_upgrade);
        releaseNotesText = (TextView)findViewById(R.id.release_notes);
        versionText = (TextView)findViewById(R.id.upgrade_version);
        fileSizeText = (TextView)findViewById(R.id.update_size);

        this.bindClickListeners();
        // The listener holds this dialog so the completion toast can use its context.
        DownloadProgressTracker.getInstance().setShareCallback(new ToastDownloadListener(this));

        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    private void bindClickListeners()
    {
        this.findViewById(R.id.tv_upgrade).setOnClickListener(this);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public UpgradeDialog setPositiveButton(String text, View.OnClickListener listener) {
        // The text is applied only when DeviceAddressValidator.isValid accepts it; otherwise the
        // layout's label stays.
        if (DeviceAddressValidator.isValid(text)) {
            positiveButton.setText(text);
        }

        if (listener != null) {
            positiveButton.setOnClickListener(listener);
        }

        return this;
    }

    /**
     * Clears the context field and then dismisses; showUpgradeInfo reads that field, so it must
     * run before release.
     */
    public void release() {
        context = null;
        this.dismiss();
    }

    public void setNegativeListener(View.OnClickListener l) {
        if (l != null) {
            this.findViewById(R.id.tv_cancel).setOnClickListener(l);
        }
    }

    public void showUpgradeInfo(UpgradeEntity upgrade)
    {
        // upgrade must be non-null, and the version label is built from the localized prefix
        // followed by the version name.
        releaseNotesText.setText(upgrade.getReleaseNotes());
        versionText.setText(context.getText(R.string.label_latest_version)+upgrade.getVersionName());
        // Converts bytes to megabytes with two decimals: 1,572,864 bytes gives
        // 1572864*100/1024/1024 = 150, rounded to 150, shown as 1.5M.
        double d = upgrade.getFilesize()*100/1024/1024;
        d = Math.round(d);
        fileSizeText.setText((d / 100)+"M");
    }
    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            try{
                this.dismiss();
            }catch (Exception ignored){}
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upgrade:
            case R.id.tv_cancel:{
                // Both buttons just dismiss unless a caller's listener has replaced this one.
                this.dismissIfShowing();
            }
            break;
        }
    }
}
