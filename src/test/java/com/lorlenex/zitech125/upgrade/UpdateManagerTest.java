/*
 * End-to-end tests of the update check that MainActivity runs on start, against a separate local
 * server process. serve fills a 1.5 MB release with 7s, writes it to a temp file and starts the
 * UpdateServer stub with that file, a version code and the other arguments shown. It waits for the
 * server's ready line, then hooks the app's Volley queue so every finished request bumps answered.
 * check launches MainActivity and waits, through until, for one more finished request. until pumps
 * the main looper with short sleeps so background network work can post its results, and fails
 * after 15 s. tearDown stops the server after each test.
 */
package com.lorlenex.zitech125.upgrade;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.ui.activity.MainActivity;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.util.StorageUtil;

import app.net.api.RequestManager;

import com.android.volley.RequestQueue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    /**
     * Incremented by the listener added in serve. check compares it against a snapshot to know
     * when its own response arrived.
     */
    private int answered;
    /**
     * 1572864 bytes is 1.5 × 1048576, which the offer dialog shows as "1.5M". The bytes are
     * compared one by one against the downloaded file.
     */
    private final byte[] release = new byte[1572864];
    /**
     * Tests that make this the active network take the Wi-Fi path; the others expect the prompts
     * for a non-Wi-Fi network.
     */
    private final NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, true);
    private Process server;
    private File apk;
    private File downloaded;

    @After
    public void tearDown() throws Exception {
        // Waiting for the process to exit means the next test's server does not overlap this one.
        server.destroy();
        server.waitFor();
    }

    private void serve(int versionCode) throws Exception {
        Arrays.fill(release, (byte) 7);
        apk = File.createTempFile("update", ".apk");
        apk.deleteOnExit();
        Files.write(apk.toPath(), release);
        // The test expects the app to save the download in its download directory under the served
        // file's own name.
        downloaded = new File(StorageUtil.getDownloadDir(), apk.getName());
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/update-server/UpdateServer.java",
                apk.getPath(), "" + versionCode, "2.0", "Fixes", "18089").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("update server on")) ;
        assertNotNull(line);
        // requestQueue is private, so it is read by reflection from the same RequestManager
        // instance the app gets from getInstance.
        Field queue = RequestManager.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        ((RequestQueue) queue.get(RequestManager.getInstance(getApplication())))
                .addRequestFinishedListener(request -> answered++);
    }

    /** Runs the main looper until done, within a deadline; returns the latest dialog. */
    private static Dialog until(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        // The looper is idled before every check, so responses and download callbacks posted from
        // other threads run. The 10 ms sleep gives those threads time to progress.
        for (shadowOf(getMainLooper()).idle(); !done.getAsBoolean(); shadowOf(getMainLooper()).idle()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        return ShadowDialog.getLatestDialog();
    }

    /** Starts MainActivity, whose onCreate checks for an update, and lets the answer be handled. */
    private MainActivity check() throws InterruptedException {
        // The snapshot makes the wait end on a request that finished after this launch, not an
        // earlier one.
        int seen = answered;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> answered > seen);
        return activity;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void versionNotNewerShowsNoDialog() throws Exception {
        serve(1);
        check();
        // A served version code of 1 must lead to no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cellularShowsDialogAndIgnoredVersionStaysSilent() throws Exception {
        serve(2);
        check();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Latest version: 2.0", text(dialog, R.id.upgrade_version));
        assertEquals("Fixes", text(dialog, R.id.release_notes));
        assertEquals("1.5M", text(dialog, R.id.update_size));
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel stores the ignore info. The next check must leave the latest dialog unchanged, so
        // no new offer appears for the ignored version.
        assertNotNull(PreferenceStore.getInstance().getString("ignore_update_info"));
        check();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void wifiDownloadsThenDownloadedFileIsOfferedAndInstalled() throws Exception {
        shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        serve(2);
        check();
        // On Wi-Fi the download starts without asking, and the only dialog appears once it is
        // done, offering Install.
        Dialog ready = until(() -> ShadowDialog.getLatestDialog() != null);
        assertArrayEquals(release, Files.readAllBytes(downloaded.toPath()));
        assertEquals("Install", text(ready, R.id.tv_upgrade));
        ready.dismiss();

        // The saved file is overwritten with zeros of the same length. The zeros surviving the
        // next check show the existing file is offered as is, in a new dialog, without downloading
        // again.
        Files.write(downloaded.toPath(), new byte[release.length]);
        MainActivity activity = check();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != ready && again.isShowing());
        assertArrayEquals(new byte[release.length], Files.readAllBytes(downloaded.toPath()));
        again.findViewById(R.id.tv_upgrade).performClick();
        Intent install;
        // Other started intents are skipped until the ACTION_VIEW install intent, which must point
        // at the downloaded path with the APK MIME type.
        do {
            install = shadowOf(activity).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(install.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(downloaded.getPath(), install.getData().getPath());
    }

    @Test
    public void cellularInstallAsksThenDownloadsWithProgressAndToast() throws Exception {
        serve(2);
        check();
        Dialog offer = ShadowDialog.getLatestDialog();
        // Off Wi-Fi, Upgrade first asks with the tips_no_wifi message. Confirming dismisses that
        // question, and the wait ends when a newer dialog, the Install offer, replaces it.
        offer.findViewById(R.id.tv_upgrade).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(getApplication().getString(R.string.tips_no_wifi), text(ask, R.id.message));
        ask.findViewById(R.id.button_positive).performClick();
        assertFalse(ask.isShowing());
        Dialog ready = until(() -> ShadowDialog.getLatestDialog() != ask);
        assertEquals("Install", text(ready, R.id.tv_upgrade));
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(release, Files.readAllBytes(downloaded.toPath()));
        assertNotNull(getApplication().getSystemService(NotificationManager.class).getNotificationChannel("download"));
    }

    @Test
    public void failedDownloadToasts() throws Exception {
        serve(2);
        check();
        Dialog offer = ShadowDialog.getLatestDialog();
        // Wi-Fi is switched on after the offer so the tap downloads at once, while the deleted
        // file gives the server nothing to send. The failure must toast and show no new dialog.
        shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        assertTrue(apk.delete());
        offer.findViewById(R.id.tv_upgrade).performClick();
        until(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(offer, ShadowDialog.getLatestDialog());

        // The toast is reset so the second wait needs a fresh failure toast, this time with the
        // server process stopped.
        ShadowToast.reset();
        server.destroy();
        server.waitFor();
        offer.findViewById(R.id.tv_upgrade).performClick();
        until(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
