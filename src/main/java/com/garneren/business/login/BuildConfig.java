package com.garneren.business.login;

/**
 * 自动生成的类，不要修改它
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.garneren.business.login";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
}
