package com.pingan.smt.servicepool;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.pingan.smt.servicepool";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
}
