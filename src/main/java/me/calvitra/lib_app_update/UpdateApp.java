/*
 * Checks for a newer app version off the main thread and, if one exists, shows the update dialog
 * and streams the APK into the cache directory. start() runs check() on a new thread, and check()
 * then calls download() on that same thread. Each IDownloadCallback method hands its dialog call
 * to the UI thread with runOnUiThread.
 */
package me.calvitra.lib_app_update;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import me.calvitra.lib_app_update.download.IDownloadApp;
import me.calvitra.lib_app_update.download.IDownloadCallback;

/** 检测新版本, 弹出升级提示框并下载Apk */
public class UpdateApp extends IDownloadApp implements IDownloadCallback {

    private final Activity activity;
    private final UpdateAppCheck check;
    private final UpdateAppDialog dialog;

    public UpdateApp(Activity activity, UpdateAppCheck check, UpdateAppDialog dialog) {
        this.activity = activity;
        this.check = check;
        this.dialog = dialog;
    }

    public void start() {
        // Network and file work must stay off the UI thread, so each call starts a fresh thread.
        new Thread(this::check).start();
    }

    void check() {
        check.startCheck(activity);
        int versionCode = check.getVersionCode();
        try {
            // Only a strictly greater code goes on. An equal or lower code returns silently, and
            // so does any failure reading the package info.
            if (versionCode <= activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode) return;
        } catch (Exception e) { return; }
        // The file is named by version, e.g. 5.apk for code 5, so a rerun for the same version
        // overwrites that file.
        File apkFile = new File(activity.getCacheDir(), versionCode + ".apk");
        boolean isForce = check.isForce();
        Map<String, Object> bundle = check.getBundleData();
        activity.runOnUiThread(() -> dialog.showDialog(activity, isForce, apkFile, bundle));
        String url = check.getAppUrl();
        // The dialog is posted before the download begins, so it is there to take progress. A null
        // URL shows the dialog and downloads nothing.
        if (url != null) download(url, apkFile);
    }

    @Override
    public void download(String url, File apkFile) {
        isDowning = true;
        try {
            URLConnection connection = new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(apkFile)) {
                long max = connection.getContentLengthLong(), curSize = 0;
                start(max);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    curSize += n;
                    progress(curSize / (float) max, curSize, max);
                }
            }
            // Runs only after try-with-resources has closed both streams.
            complete(apkFile);
        } catch (Exception e) {
            err(String.valueOf(e));
        }
        isDowning = false;
    }

    @Override public void start(long max) { activity.runOnUiThread(() -> dialog.progressStart(max)); }
    @Override public void progress(float progress, long curSize, long max) { activity.runOnUiThread(() -> dialog.progress(progress, curSize, max)); }
    @Override public void complete(File file) { activity.runOnUiThread(() -> dialog.progressComplete(file)); }
    @Override public void err(String error) { activity.runOnUiThread(() -> dialog.progressError(error)); }
}
