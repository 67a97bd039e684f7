package me.calvitra.lib_app_update;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "me.calvitra.lib_app_update";
  public static final String BUILD_TYPE = "release";
}
