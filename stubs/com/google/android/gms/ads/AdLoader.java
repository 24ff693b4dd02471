/*
 * Plain stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. A load with
 * an empty ad unit id fails, any other id succeeds; callbacks arrive on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
  private final Builder builder;

  private AdLoader(Builder builder) {
    this.builder = builder;
  }

  /**
   * Ignores the request and contacts no server; the SDK fetches an ad over the network.
   */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
        if (builder.adListener != null) {
          builder.adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
        }
      } else if (builder.nativeListener != null) {
        builder.nativeListener.onNativeAdLoaded(new NativeAd());
      }
    });
  }

  public static class Builder {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      nativeListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    /**
     * Ignores the options, unlike the SDK, which applies them to the ads it loads.
     */
    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
