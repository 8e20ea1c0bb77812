/*
 * Encodes bytes as Base64 text with DEFAULT flags, which wraps long output.
 */
package com.garneren.lib.sm;

import android.util.Base64;

public class BASE64Encoder {
  public String encode(byte[] v) {
    String result = new String(Base64.encode(v, Base64.DEFAULT));
    return result;
  }
}
