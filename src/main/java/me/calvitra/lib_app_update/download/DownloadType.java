/*
 * Declares a member-less annotation that is kept only in source and discarded at compilation.
 */
package me.calvitra.lib_app_update.download;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DownloadType {}
