package com.garneren.business.ewallet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garneren.business.ewallet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean PRODUCT_MODE = true;
  public static final String X_SDK_VERSION = "1.2.0";
  public static final String STG2_ENV_HOST_URL = "http://test-gateway.example/stg2-gateway/upp_front/";
  public static final String RELEASE_ENV_HOST_URL = "http://test-gateway.example/stg2-gateway/upp_front/";
  public static final String TEST_ENV_HOST_URL = "http://test-gateway.example/stg2-gateway/upp_front/";
  public static final int currentBuildType = 7;
  public static final int PRODUCT_FLAVORS_TYPE = 1;
}
