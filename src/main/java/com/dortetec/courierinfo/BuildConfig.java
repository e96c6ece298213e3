package com.dortetec.courierinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dortetec.courierinfo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "client";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.9";
  public static final boolean SHOW_CLIENT_INFO = false;
}
