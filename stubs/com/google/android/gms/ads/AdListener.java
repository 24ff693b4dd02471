/*
 * Plain stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. A load with
 * an empty ad unit id fails, any other id succeeds; callbacks arrive on the main thread.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError error) {
  }
}
