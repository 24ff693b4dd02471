/*
 * Plain stand-in for the native ad templates that go with the Google Mobile Ads SDK, which no
 * registry here serves: a frame that shows a labelled box once it holds an ad.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
  private NativeAd nativeAd;

  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Ignores the styles here, unlike the real template, which applies them to its views.
   */
  public void setStyles(NativeTemplateStyle styles) {
  }

  /**
   * Shows a fixed labelled box instead of filling in the ad's headline, icon and other assets.
   */
  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
    removeAllViews();
    TextView label = new TextView(getContext());
    label.setText("Annonce");
    label.setGravity(Gravity.CENTER);
    label.setTextColor(Color.BLACK);
    label.setBackgroundColor(Color.parseColor("#FFD54F"));
    label.setPadding(0, 24, 0, 24);
    addView(label);
  }

  /** Destroys the ad that the frame holds, if any. */
  public void destroyNativeAd() {
    if (nativeAd != null) {
      nativeAd.destroy();
    }
  }
}
