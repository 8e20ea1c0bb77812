/*
 * Decodes Base64 text into bytes using Android's Base64 with DEFAULT flags.
 */
package com.garneren.lib.sm;

import android.util.Base64;

public class BASE64Decoder {
  public byte[] decodeBuffer(String v) {
    return Base64.decode(v, Base64.DEFAULT);
  }
}
