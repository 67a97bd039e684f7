package me.calvitra.lib_app_update;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.Map;

/**
 * 线程: WorkerThread
 */
public interface UpdateAppCheck {

    /** 检测新版本信息 */
    @WorkerThread
    void startCheck(@Nullable Context mContext);

    /** 返回Apk下载地址, 如果返回为null, 则不会调用下载 */
    @WorkerThread
    @Nullable String getAppUrl();

    /** 返回检测到的新版本号, 如果需要弹出升级提示框, 则返回值必须大于当前版本号 */
    @WorkerThread
    int getVersionCode();

    /** 是否强制升级 */
    @WorkerThread
    boolean isForce();

    /** 可以往下传一些数据 */
    @WorkerThread
    @Nullable Map<String, Object> getBundleData();

}
