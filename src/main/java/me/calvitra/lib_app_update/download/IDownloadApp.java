/*
 * Abstract base for APK downloaders: subclasses implement download for each URL and target file,
 * and may report activity through the public isDowning flag, which starts false.
 */
package me.calvitra.lib_app_update.download;

import androidx.annotation.WorkerThread;

import java.io.File;

public abstract class IDownloadApp {

    /**[单个下载任务]*/
    public  static final int Single                  = 2;
    /**[开启多个下载任务]*/
    public  static final int Multi                   = 4;

    /** 是否正在下载 */
    public           boolean     isDowning              = false;

    /** 开始下载(每次下载新的, 需要重新调用) */
    @WorkerThread
    public abstract void        download(final String url, final File apkFile);
}
