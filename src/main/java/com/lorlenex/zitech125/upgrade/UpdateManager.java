/*
 * Checks the server for a newer app version, then handles download and install. checkUpdate passes
 * no callback, so UpgradeResponseListener hands a good reply to handleUpdate. handleUpdate drops
 * releases with no URL, releases not newer than the installed version, and releases the user
 * ignored. A release whose APK is already on disk goes to the update dialog, and so does any
 * release while not on Wi-Fi. Otherwise the release downloads at once on a new thread through
 * DownloadTask. The dialog buttons lead back into install, download or ignore, and handler carries
 * results from the download thread back to the thread that built this manager.
 */
package com.lorlenex.zitech125.upgrade;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.controller.OthersController;
import com.lorlenex.zitech125.entity.UpgradeEntity;
import com.lorlenex.zitech125.event.VerifyStoragePermissionEvent;
import com.lorlenex.zitech125.view.dialog.MessageDialog;
import com.lorlenex.zitech125.view.dialog.UpgradeDialog;
import com.lorlenex.zitech125.util.AppUtil;
import com.lorlenex.zitech125.util.DeviceAddressValidator;
import com.lorlenex.zitech125.util.FileUtil;
import com.lorlenex.zitech125.util.NetworkUtil;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.util.StorageUtil;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * Note : 检查APP升级的管理类
 */
public class UpdateManager {

    Context context;

    /**
     * Bound to the looper of the thread that builds the manager, which must have one; DownloadTask
     * posts its results here.
     */
    Handler handler = new Handler();

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * 获取保存安装包的文件
     */
    File getApkFile(String url) {
        // Returns null for an empty URL; isApkDownloaded checks for that null.
        if (DeviceAddressValidator.isEmpty(url))
            return null;

        // The name keeps its leading slash: a URL ending in /files/car gives "/car", which becomes
        // "/car.apk" in the download directory.
        String fileName = url.substring(url.lastIndexOf("/"));
        if (!fileName.endsWith(".apk"))
            fileName += ".apk";
        return FileUtil.getFile(
            StorageUtil.getDownloadDir(), fileName);
    }

    /**
     * 向服务器请求更新APP的信息
     */
    private void requestUpdateInfo(UpdateCallback callback) {
        OthersController.checkUpdate(context, new UpgradeResponseListener(this, callback));
    }

    /**
     * 判断WiFi是否连接
     */
    private boolean isWifiConnected() {
        // Only a Wi-Fi network type counts; any other type returns false.
        return ConnectivityManager.TYPE_WIFI == NetworkUtil.getNetworkType(context);
    }

    /**
     * Example: with installed version 10 and a release also at version 10, the method returns at
     * the version check and shows nothing.
     */
    final void handleUpdate(UpgradeEntity entity) {
        if (entity == null ||
                DeviceAddressValidator.isEmpty(entity.getDownloadUrl()))
            return;
        if (entity.getVersionCode() <= AppUtil.getVersionCode(context))
            return;
        if (isIgnored(entity))
            return;
        // Off Wi-Fi the user decides through the dialog, instead of a download starting silently
        // over mobile data.
        if (isApkDownloaded(entity) || !isWifiConnected())
            showUpdateDialog(entity);
        else
            startDownload(entity);
    }

    final void startDownload(UpgradeEntity entity) {
        // Asks over the bus for the storage permission check; the download thread starts right
        // away without waiting for any answer.
        EventBus.getDefault().post(new VerifyStoragePermissionEvent());
        new Thread(new DownloadTask(this, entity)).start();
    }

    /**
     * Used by the dialog's positive button when no complete APK is on disk; off Wi-Fi the user
     * must confirm first.
     */
    final void downloadOrPrompt(UpgradeEntity entity) {
        if (isWifiConnected())
            startDownload(entity);
        else
            promptCellularDownload(entity);
    }

    /**
     * Builds the same key as ignoreUpdate from the app name, release date, file size and version
     * code, so a change in any one of them makes the release show again.
     */
    private boolean isIgnored(UpgradeEntity entity) {
        StringBuilder sBuilder = new StringBuilder(String.valueOf(entity.getAppName()));
        sBuilder.append(entity.getReleaseDate());
        sBuilder.append(entity.getFilesize());
        sBuilder.append(entity.getVersionCode());
        String info = sBuilder.toString();
        // Only one ignored release is stored; ignoring another one replaces the key.
        String storedInfo = PreferenceStore.getInstance().getString("ignore_update_info");
        return info.equals(storedInfo);
    }

    final void ignoreUpdate(UpgradeEntity entity) {
        StringBuilder sBuilder = new StringBuilder(String.valueOf(entity.getAppName()));
        sBuilder.append(entity.getReleaseDate());
        sBuilder.append(entity.getFilesize());
        sBuilder.append(entity.getVersionCode());
        String info = sBuilder.toString();
        PreferenceStore.getInstance().putString("ignore_update_info", info);
    }

    private void promptCellularDownload(final UpgradeEntity entity) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setMessage(context.getString(R.string.tips_no_wifi));
        dialog.setConfirmButton(context.getString(R.string.action_ok), new DownloadClickListener(this, entity, dialog));
        dialog.setCancelButton(context.getString(R.string.action_cancel), null);
        dialog.show();
    }

    public void checkUpdate() {
        // With no callback, a good reply goes to handleUpdate.
        requestUpdateInfo(null);
    }

    public boolean isApkDownloaded(UpgradeEntity entity) {
        File file = getApkFile(entity.getDownloadUrl());
        // The size must match exactly, so a partial file with fewer bytes counts as not
        // downloaded.
        return file != null && file.exists() && file.length() == entity.getFilesize();
    }

    public void showUpdateDialog(UpgradeEntity entity) {
        UpgradeDialog dialog = new UpgradeDialog(context);
        dialog.showUpgradeInfo(entity);
        // The label is null unless the APK is on disk; the listener checks the file again at click
        // time to choose between install and download.
        dialog.setPositiveButton(isApkDownloaded(entity) ? context.getString(R.string.action_install) : null,
                new InstallClickListener(this, entity, dialog));
        dialog.setNegativeListener(new IgnoreClickListener(this, entity, dialog));
        dialog.show();
    }

    /**
     * When passed to requestUpdateInfo, it receives the reply in place of handleUpdate.
     */
    public interface UpdateCallback {
        void onSuccess(UpgradeEntity entity);

        void onFail();
    }
}
