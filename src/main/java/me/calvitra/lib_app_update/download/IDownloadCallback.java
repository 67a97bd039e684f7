package me.calvitra.lib_app_update.download;

import androidx.annotation.WorkerThread;

import java.io.File;

/**
 * 线程: WorkerThread
 */
public interface IDownloadCallback {

    /** 开始下载Apk */
    @WorkerThread
    void start(long max);
    /** 下载Apk进度 */
    @WorkerThread
    void progress(float progress, long curSize, long max);
    /** 下载Apk完成 */
    @WorkerThread
    void complete(File file);
    /** 下载Apk异常 */
    @WorkerThread void err(String error);
}
