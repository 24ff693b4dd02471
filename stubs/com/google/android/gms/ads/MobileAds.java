/*
 * Plain stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. A load with
 * an empty ad unit id fails, any other id succeeds; callbacks arrive on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Reports completion on the main thread without initializing anything; the status holds no
    // adapter states.
    new Handler(Looper.getMainLooper()).post(
        () -> listener.onInitializationComplete(new InitializationStatus()));
  }
}
