package air.com.musclemotion;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "air.com.musclemotion.anatomy";
  public static final String BUILD_TYPE = "PlayRelease";
  public static final String FLAVOR = "anatomy";
  public static final int VERSION_CODE = 1004083;
  public static final String VERSION_NAME = "2.2.8";
  public static final String strength = "strength";
  public static final String workout = "workout";
  public static final String posture = "posture";
  public static final String yoga = "yoga";
  public static final String anatomy = "anatomy";
  public static final String iOSBundle = "com.vendor.Anatomy";
  public static final String linkUrl = "https://www.vendor.example/products/anatomy-app";
  public static final String verticalId = "anatomy";
  public static final String dynamicLinksDomain = "https://links.vendor.example";
  public static final String AppStoreId = "YOUR_APP_STORE_ID";
  public static final boolean debugMode = false;
  public static final boolean sandBoxPayment = false;
  public static final boolean enableCrashMonitoring = true;
  public static final String kyphosis = "kyphosis";
}
