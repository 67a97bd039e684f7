/*
 * Robolectric tests that call UpdateApp.check() directly, with the test class acting as both
 * version source and dialog. Every dialog callback appends a token to calls, and each test asserts
 * the whole sequence.
 */
package me.calvitra.lib_app_update;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest implements UpdateAppCheck, UpdateAppDialog {

    String calls;
    int versionCode;
    String url;

    /**
     * Runs on the main thread, so each runOnUiThread call runs at once and calls is complete on
     * return.
     */
    String check(int versionCode, String url) {
        this.versionCode = versionCode;
        this.url = url;
        calls = "";
        new UpdateApp(Robolectric.setupActivity(Activity.class), this, this).check();
        return calls;
    }

    @Test
    public void showsDialogForNewerVersionOnly() {
        assertEquals("", check(0, null));
        // The installed code works out to 0, so code 0 shows nothing and code 1 shows the dialog.
        assertEquals(" show 1.apk", check(1, null));
    }

    @Test
    public void downloadsApkOrReportsError() throws Exception {
        File file = File.createTempFile("app", ".apk");
        Files.write(file.toPath(), new byte[3]);
        // A three-byte file goes through a file URI: start gets 3, one read gives 3/3f = 1.0, and
        // 2.apk ends with 3 bytes.
        assertEquals(" show 2.apk start 3 progress 1.0 complete 3", check(2, file.toURI().toString()));
        // Opening the missing file throws before start(), so only the error follows the dialog.
        assertEquals(" show 2.apk error", check(2, "file:/missing"));
    }

    public void startCheck(Context mContext) { }
    public String getAppUrl() { return url; }
    public int getVersionCode() { return versionCode; }
    public boolean isForce() { return false; }
    public Map<String, Object> getBundleData() { return null; }
    public void showDialog(Activity mActivity, boolean isForce, File apkPath, Map<String, Object> bundle) { calls += " show " + apkPath.getName(); }
    public void progressStart(long max) { calls += " start " + max; }
    public void progress(float progress, long curSize, long max) { calls += " progress " + progress; }
    public void progressComplete(File apk) { calls += " complete " + apk.length(); }
    public void progressError(String error) { calls += " error"; }
}
