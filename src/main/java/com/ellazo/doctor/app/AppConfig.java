/*
 * Fixed build settings exposed as static getters that return constant literals, so callers read
 * the debug, logging, identity, version, build-type, channel and key values without any runtime
 * lookup or shared state.
 */
package com.ellazo.doctor.app;

public final class AppConfig {

  /** 是否为调试模式 */
  public static boolean isDebug() {
    return false;
  }

  /** 是否在 Logcat 显示日志 */
  public static boolean isLogEnable() {
    return false;
  }

  /** 获取当前应用的包名 */
  public static String getPackageName() {
    return "com.ellazo.doctor";
  }

  /** 获取当前应用的版本名 */
  public static String getVersionName() {
    return "1.3.7";
  }

  /** 获取当前应用的版本码 */
  public static int getVersionCode() {
    return 11;
  }

  /** 获取当前应用构建类型 */
  public static String getBuildType() {
    return "release";
  }

  /** 获取当前应用渠道 */
  public static String getAppChannel() {
    return "\u534e\u4e3a";
  }

  /**
   * Always false, like the debug and logging flags, so any branch gated on it stays off.
   */
  public static boolean isTest() {
    return false;
  }

  public static String getBuglyId() {
    return "BUGLY_APP_ID_PLACEHOLDER";
  }

  public static String getUMengKey() {
    return "UMENG_APP_KEY_PLACEHOLDER";
  }
}
