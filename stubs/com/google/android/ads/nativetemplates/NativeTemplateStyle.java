/*
 * Plain stand-in for the native ad templates that go with the Google Mobile Ads SDK, which no
 * registry here serves: a frame that shows a labelled box once it holds an ad.
 */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
  public static class Builder {
    public NativeTemplateStyle build() {
      return new NativeTemplateStyle();
    }
  }
}
