/*
 * Plain stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. A load with
 * an empty ad unit id fails, any other id succeeds; callbacks arrive on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
  protected InterstitialAd() {
  }

  /**
   * Ignores context and request, which the SDK uses to fetch the ad.
   */
  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
      } else {
        callback.onAdLoaded(new InterstitialAd());
      }
    });
  }

  /** Puts nothing on screen. */
  public void show(Activity activity) {
  }
}
