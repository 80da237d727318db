/*
 * Keeps the running Application in a static field. At process start it sets up the cache singleton
 * and starts the background work service.
 */
package com.lorlenex.zitech125;

import android.app.Application;
import android.content.Intent;

import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.daemon.service.WorkService;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before CacheManager.init() runs, because init reads
        // MyApplication.getInstance() to get its context.
        instance = this;
        CacheManager.init();
        startService(new Intent(this, WorkService.class));
    }
}
