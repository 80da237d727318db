package com.lorlenex.zitech125;

import app.net.api.RequestManager;

import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.download.DownloadProgressTracker;
import com.lorlenex.zitech125.location2.LocationHelper;
import com.lorlenex.zitech125.util.PreferenceStore;

import de.greenrobot.event.EventBus;

/**
 * Robolectric uses this in place of MyApplication (same package, "Test" prefix). A process holds
 * the app's singletons for its life; each test is a new process start, so they are cleared here
 * before MyApplication.onCreate runs.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        // Each of these classes must hold a static field named "instance". A missing field fails
        // the application start with IllegalStateException.
        Class<?>[] singletons = {CacheManager.class, PreferenceStore.class, LocationHelper.class,
                RequestManager.class, DownloadProgressTracker.class};
        try {
            for (Class<?> type : singletons) {
                java.lang.reflect.Field field = type.getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            }
            // The default EventBus is cleared as well, so subscribers from an earlier test get no
            // events.
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The clearing must come first, so that MainActivity.onCreate builds fresh singletons.
        super.onCreate();
    }
}
