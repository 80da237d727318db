/*
 * A plain data holder for one release, exposed through read-only getters. The fields have no
 * setters, so they are set only inside this package or by reflection, as Gson does.
 */
package com.lorlenex.zitech125.entity;

/**
 * One release as the update server describes it; filesize in bytes.
 */
public class UpgradeEntity {
    String appName;
    int versionCode;
    String versionName;
    String downloadUrl;
    /**
     * Stored as an int, so the largest size it can hold is 2,147,483,647 bytes.
     */
    int filesize;
    String releaseDate;
    String releaseNotes;

    public String getAppName() {
        return appName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getFilesize() {
        return filesize;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }
}
