package com.pingan.papush.base;

public abstract interface RegIdStorage
{
  public abstract void saveRegId(String paramString1, String paramString2);
  public abstract String getRegId(String paramString);
}
