/*
 * Lists the re-authentication intervals. Each has a length in milliseconds, a display label and a
 * numeric flag for storage, and Mapper turns a stored flag back into a value.
 */
package com.garneren.business.businessfingerprint;

import java.util.concurrent.TimeUnit;

public enum Frequency {

  FREQ_EVERY_TIME(0, "每次", 0),
  FREQ_5M(TimeUnit.MINUTES.toMillis(5), "5分钟", 1),
  FREQ_10M(TimeUnit.MINUTES.toMillis(10), "10分钟", 2),
  FREQ_30M(TimeUnit.MINUTES.toMillis(30), "30分钟", 3),
  FREQ_60M(TimeUnit.MINUTES.toMillis(60), "1小时", 4),
  /**
   * Long.MAX_VALUE makes this interval never run out, as its label says.
   */
  FREQ_ALWAYS(Long.MAX_VALUE, "永久有效", 5),
  ;

  private long time;
  private String text;
  private int flag;

  public long toTime() {
    return time;
  }

  public String toText() {
    return text;
  }

  public int toFlag(){
    return flag;
  }

  Frequency(long time, String text, int flag) {
    this.time = time;
    this.text = text;
    this.flag = flag;
  }

  public static class Mapper {

    public static Frequency getInit() {
      return Frequency.FREQ_EVERY_TIME;
    }

    /**
     * Scans all values in order. An unknown flag, such as 9, falls back to FREQ_EVERY_TIME.
     */
    public static Frequency toFrequencyFromFlag(int flag) {
      Frequency[] ff = Frequency.values();
      for (Frequency fre : ff) {
        if (fre.flag == flag) {
          return fre;
        }
      }
      return Frequency.FREQ_EVERY_TIME;
    }
  }
}
