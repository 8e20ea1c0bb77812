/*
 * Stores push registration ids keyed by app id; PushClient2.refreshRegId reads and writes through
 * it.
 */
package com.pingan.papush.base;

public abstract interface RegIdStorage
{
  public abstract void saveRegId(String appId, String regId);
  public abstract String getRegId(String appId);
}
