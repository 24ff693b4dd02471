/*
 * Plain stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. A load with
 * an empty ad unit id fails, any other id succeeds; callbacks arrive on the main thread.
 */
package com.google.android.gms.ads;

public class LoadAdError {
  private final int code;
  private final String message;

  public LoadAdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "LoadAdError(code=" + code + ", message=" + message + ")";
  }
}
