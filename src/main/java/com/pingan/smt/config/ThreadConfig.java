/*
 * Holds compile-time string constants used as application IDs, keys and a secret for the
 * third-party services named in the comment above each group.
 */
package com.pingan.smt.config;

public class ThreadConfig {
  //小米
  public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
  public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

  //Oppo
  public static final String OPPO_SCRE_PRODUCT = "YOUR_OPPO_SECRET";

  //QQ
  public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

  //微信
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
