/*
 * Lazily creates one shared wrapper around the application's default preferences; its getters use
 * fixed defaults and each write runs its own edit.
 */
package com.lorlenex.zitech125.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorlenex.zitech125.MyApplication;

/**
 * The app's default SharedPreferences.
 */
public class PreferenceStore {
    private static PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore() {
        // Needs MyApplication.getInstance() to return the application by the first getInstance
        // call.
        prefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    }

    /**
     * Synchronized so threads racing on first use still share one instance.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null)
            instance = new PreferenceStore();
        return instance;
    }

    /**
     * Missing keys read as 0, 0, null or false in the getters below; getFlag matches
     * getBoolean(key).
     */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    public void put(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        // SharedPreferences treats a null value here like remove(key).
        prefs.edit().putString(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
