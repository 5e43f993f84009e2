package vip.kosar.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "vip.kosar.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10203;
  public static final String VERSION_NAME = "1.2.3 - 241121";
}
