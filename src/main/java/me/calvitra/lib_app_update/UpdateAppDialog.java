package me.calvitra.lib_app_update;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.io.File;
import java.util.Map;

/**
 * 线程: UI
 */
public interface UpdateAppDialog {

    /** 显示Dialog */
    @UiThread
    void showDialog(@NonNull Activity mActivity, boolean isForce, @NonNull File apkPath, @Nullable Map<String, Object> bundle);

    /** [默认预留] 开始下载Apk */
    @UiThread
    void progressStart(long max);
    /** [默认预留] 下载Apk进度 */
    @UiThread
    void progress(float progress, long curSize, long max);
    /** [默认预留] 下载Apk完成 */
    @UiThread
    void progressComplete(@NonNull File apk);
    /** [默认预留] 下载Apk异常 */
    @UiThread
    void progressError(@NonNull String error);

}
