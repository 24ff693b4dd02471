/*
 * Wraps the view tree of the activity_main layout so callers reach its children through typed
 * final fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_main and hands its root to bind, and bind can also be called directly on a
 * view that already holds this layout. bind finds each required child under that root and passes
 * them all to the private constructor. Construction is all-or-nothing: if any child is absent,
 * bind throws before an instance exists, so every field of a returned binding refers to a view.
 * The instance holds no other state, and getRoot returns the RelativeLayout that the layout's root
 * must be.
 */
package com.alririx.his2f.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alririx.his2f.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Implements ViewBinding so generic code can call getRoot; the class is final and its constructor
 * private, so within this class bind is the only place an instance is made.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ten slots named ads1 to ads10 each bring three fields: the LinearLayout itself plus an
   * ImageView and a TextView with Img and Txt suffixes, resolved in bind from ids such as ads1,
   * ads1_img and ads1_txt.
   */
  @NonNull
  public final LinearLayout ads1;

  /**
   * Fields follow sorted-name order, so ads10 and its children sit between ads1 and ads1Img; the
   * constructor and the call in bind keep that same order, which matters when adding a view
   * because arguments are matched by position.
   */
  @NonNull
  public final LinearLayout ads10;

  @NonNull
  public final ImageView ads10Img;

  @NonNull
  public final TextView ads10Txt;

  @NonNull
  public final ImageView ads1Img;

  @NonNull
  public final TextView ads1Txt;

  @NonNull
  public final LinearLayout ads2;

  @NonNull
  public final ImageView ads2Img;

  @NonNull
  public final TextView ads2Txt;

  @NonNull
  public final LinearLayout ads3;

  @NonNull
  public final ImageView ads3Img;

  @NonNull
  public final TextView ads3Txt;

  @NonNull
  public final LinearLayout ads4;

  @NonNull
  public final ImageView ads4Img;

  @NonNull
  public final TextView ads4Txt;

  @NonNull
  public final LinearLayout ads5;

  @NonNull
  public final ImageView ads5Img;

  @NonNull
  public final TextView ads5Txt;

  @NonNull
  public final LinearLayout ads6;

  @NonNull
  public final ImageView ads6Img;

  @NonNull
  public final TextView ads6Txt;

  @NonNull
  public final LinearLayout ads7;

  @NonNull
  public final ImageView ads7Img;

  @NonNull
  public final TextView ads7Txt;

  @NonNull
  public final LinearLayout ads8;

  @NonNull
  public final ImageView ads8Img;

  @NonNull
  public final TextView ads8Txt;

  @NonNull
  public final LinearLayout ads9;

  @NonNull
  public final ImageView ads9Img;

  @NonNull
  public final TextView ads9Txt;

  /**
   * Twenty-one buttons, btn01 to btn21, each bound from an id that has an underscore, so btn01
   * comes from R.id.btn_01.
   */
  @NonNull
  public final Button btn01;

  @NonNull
  public final Button btn02;

  @NonNull
  public final Button btn03;

  @NonNull
  public final Button btn04;

  @NonNull
  public final Button btn05;

  @NonNull
  public final Button btn06;

  @NonNull
  public final Button btn07;

  @NonNull
  public final Button btn08;

  @NonNull
  public final Button btn09;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btn14;

  @NonNull
  public final Button btn15;

  @NonNull
  public final Button btn16;

  @NonNull
  public final Button btn17;

  @NonNull
  public final Button btn18;

  @NonNull
  public final Button btn19;

  @NonNull
  public final Button btn20;

  @NonNull
  public final Button btn21;

  /**
   * Bound from R.id.head; like every public field it is assigned once in the constructor and never
   * replaced, so a freshly inflated layout needs a new binding.
   */
  @NonNull
  public final LinearLayout head;

  /**
   * Native ad template view, bound from R.id.my_template.
   */
  @NonNull
  public final TemplateView myTemplate;

  /**
   * rateBtn and shareBtn come from rate_btn and share_btn; field names drop each underscore and
   * capitalise the letter after it, the rule every field here follows.
   */
  @NonNull
  public final Button rateBtn;

  @NonNull
  public final Button shareBtn;

  /**
   * ScrollView bound from R.id.sv, the last id that bind checks.
   */
  @NonNull
  public final ScrollView sv;

  /**
   * Only stores the references, with no null checks of its own, relying on bind having rejected
   * any missing view. Parameter order must match the argument list in bind exactly: many
   * neighbouring parameters share a type, such as ads1Img and ads10Img, so a swap would still
   * compile and silently bind the wrong view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ads1,
      @NonNull LinearLayout ads10, @NonNull ImageView ads10Img, @NonNull TextView ads10Txt,
      @NonNull ImageView ads1Img, @NonNull TextView ads1Txt, @NonNull LinearLayout ads2,
      @NonNull ImageView ads2Img, @NonNull TextView ads2Txt, @NonNull LinearLayout ads3,
      @NonNull ImageView ads3Img, @NonNull TextView ads3Txt, @NonNull LinearLayout ads4,
      @NonNull ImageView ads4Img, @NonNull TextView ads4Txt, @NonNull LinearLayout ads5,
      @NonNull ImageView ads5Img, @NonNull TextView ads5Txt, @NonNull LinearLayout ads6,
      @NonNull ImageView ads6Img, @NonNull TextView ads6Txt, @NonNull LinearLayout ads7,
      @NonNull ImageView ads7Img, @NonNull TextView ads7Txt, @NonNull LinearLayout ads8,
      @NonNull ImageView ads8Img, @NonNull TextView ads8Txt, @NonNull LinearLayout ads9,
      @NonNull ImageView ads9Img, @NonNull TextView ads9Txt, @NonNull Button btn01,
      @NonNull Button btn02, @NonNull Button btn03, @NonNull Button btn04, @NonNull Button btn05,
      @NonNull Button btn06, @NonNull Button btn07, @NonNull Button btn08, @NonNull Button btn09,
      @NonNull Button btn10, @NonNull Button btn11, @NonNull Button btn12, @NonNull Button btn13,
      @NonNull Button btn14, @NonNull Button btn15, @NonNull Button btn16, @NonNull Button btn17,
      @NonNull Button btn18, @NonNull Button btn19, @NonNull Button btn20, @NonNull Button btn21,
      @NonNull LinearLayout head, @NonNull TemplateView myTemplate, @NonNull Button rateBtn,
      @NonNull Button shareBtn, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.ads1 = ads1;
    this.ads10 = ads10;
    this.ads10Img = ads10Img;
    this.ads10Txt = ads10Txt;
    this.ads1Img = ads1Img;
    this.ads1Txt = ads1Txt;
    this.ads2 = ads2;
    this.ads2Img = ads2Img;
    this.ads2Txt = ads2Txt;
    this.ads3 = ads3;
    this.ads3Img = ads3Img;
    this.ads3Txt = ads3Txt;
    this.ads4 = ads4;
    this.ads4Img = ads4Img;
    this.ads4Txt = ads4Txt;
    this.ads5 = ads5;
    this.ads5Img = ads5Img;
    this.ads5Txt = ads5Txt;
    this.ads6 = ads6;
    this.ads6Img = ads6Img;
    this.ads6Txt = ads6Txt;
    this.ads7 = ads7;
    this.ads7Img = ads7Img;
    this.ads7Txt = ads7Txt;
    this.ads8 = ads8;
    this.ads8Img = ads8Img;
    this.ads8Txt = ads8Txt;
    this.ads9 = ads9;
    this.ads9Img = ads9Img;
    this.ads9Txt = ads9Txt;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
    this.btn06 = btn06;
    this.btn07 = btn07;
    this.btn08 = btn08;
    this.btn09 = btn09;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn20 = btn20;
    this.btn21 = btn21;
    this.head = head;
    this.myTemplate = myTemplate;
    this.rateBtn = rateBtn;
    this.shareBtn = shareBtn;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; for a binding made by the three-argument inflate with
    // attachToParent true, this is the view already added to that parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes get no container to build
    // layout params from and nothing is attached; the caller must place getRoot in the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params for the root; inflate then returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child turns out to be missing, the root is already in
    // the parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any view holding this layout and returns a new binding on each call; on a missing
   * child it throws NullPointerException rather than returning null.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The labelled block is left only through break or through the return at its end, so reaching
    // the code after it always means a lookup returned null.
    missingId: {
      // id is written before each lookup so that at a break it still names the view not found; for
      // example, if only ads2 is missing, the block ends with id equal to R.id.ads2.
      id = R.id.ads1;
      // ViewBindings.findChildViewById searches below rootView and skips rootView itself; a null
      // result is the only failure signal checked here.
      LinearLayout ads1 = ViewBindings.findChildViewById(rootView, id);
      if (ads1 == null) {
        break missingId;
      }

      // Lookups run in field order, so when both ads10 and ads1_img are missing, the error names
      // ads10, the one checked first.
      id = R.id.ads10;
      LinearLayout ads10 = ViewBindings.findChildViewById(rootView, id);
      if (ads10 == null) {
        break missingId;
      }

      id = R.id.ads10_img;
      ImageView ads10Img = ViewBindings.findChildViewById(rootView, id);
      if (ads10Img == null) {
        break missingId;
      }

      id = R.id.ads10_txt;
      TextView ads10Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads10Txt == null) {
        break missingId;
      }

      id = R.id.ads1_img;
      ImageView ads1Img = ViewBindings.findChildViewById(rootView, id);
      if (ads1Img == null) {
        break missingId;
      }

      id = R.id.ads1_txt;
      TextView ads1Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads1Txt == null) {
        break missingId;
      }

      id = R.id.ads2;
      LinearLayout ads2 = ViewBindings.findChildViewById(rootView, id);
      if (ads2 == null) {
        break missingId;
      }

      id = R.id.ads2_img;
      ImageView ads2Img = ViewBindings.findChildViewById(rootView, id);
      if (ads2Img == null) {
        break missingId;
      }

      id = R.id.ads2_txt;
      TextView ads2Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads2Txt == null) {
        break missingId;
      }

      id = R.id.ads3;
      LinearLayout ads3 = ViewBindings.findChildViewById(rootView, id);
      if (ads3 == null) {
        break missingId;
      }

      id = R.id.ads3_img;
      ImageView ads3Img = ViewBindings.findChildViewById(rootView, id);
      if (ads3Img == null) {
        break missingId;
      }

      id = R.id.ads3_txt;
      TextView ads3Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads3Txt == null) {
        break missingId;
      }

      id = R.id.ads4;
      LinearLayout ads4 = ViewBindings.findChildViewById(rootView, id);
      if (ads4 == null) {
        break missingId;
      }

      id = R.id.ads4_img;
      ImageView ads4Img = ViewBindings.findChildViewById(rootView, id);
      if (ads4Img == null) {
        break missingId;
      }

      id = R.id.ads4_txt;
      TextView ads4Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads4Txt == null) {
        break missingId;
      }

      id = R.id.ads5;
      LinearLayout ads5 = ViewBindings.findChildViewById(rootView, id);
      if (ads5 == null) {
        break missingId;
      }

      id = R.id.ads5_img;
      ImageView ads5Img = ViewBindings.findChildViewById(rootView, id);
      if (ads5Img == null) {
        break missingId;
      }

      id = R.id.ads5_txt;
      TextView ads5Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads5Txt == null) {
        break missingId;
      }

      id = R.id.ads6;
      LinearLayout ads6 = ViewBindings.findChildViewById(rootView, id);
      if (ads6 == null) {
        break missingId;
      }

      id = R.id.ads6_img;
      ImageView ads6Img = ViewBindings.findChildViewById(rootView, id);
      if (ads6Img == null) {
        break missingId;
      }

      id = R.id.ads6_txt;
      TextView ads6Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads6Txt == null) {
        break missingId;
      }

      id = R.id.ads7;
      LinearLayout ads7 = ViewBindings.findChildViewById(rootView, id);
      if (ads7 == null) {
        break missingId;
      }

      id = R.id.ads7_img;
      ImageView ads7Img = ViewBindings.findChildViewById(rootView, id);
      if (ads7Img == null) {
        break missingId;
      }

      id = R.id.ads7_txt;
      TextView ads7Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads7Txt == null) {
        break missingId;
      }

      id = R.id.ads8;
      LinearLayout ads8 = ViewBindings.findChildViewById(rootView, id);
      if (ads8 == null) {
        break missingId;
      }

      id = R.id.ads8_img;
      ImageView ads8Img = ViewBindings.findChildViewById(rootView, id);
      if (ads8Img == null) {
        break missingId;
      }

      id = R.id.ads8_txt;
      TextView ads8Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads8Txt == null) {
        break missingId;
      }

      id = R.id.ads9;
      LinearLayout ads9 = ViewBindings.findChildViewById(rootView, id);
      if (ads9 == null) {
        break missingId;
      }

      id = R.id.ads9_img;
      ImageView ads9Img = ViewBindings.findChildViewById(rootView, id);
      if (ads9Img == null) {
        break missingId;
      }

      id = R.id.ads9_txt;
      TextView ads9Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads9Txt == null) {
        break missingId;
      }

      // Twenty-one button lookups follow; a failing one reports its own id, for example
      // R.id.btn_07 when only that button is absent.
      id = R.id.btn_01;
      Button btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn_02;
      Button btn02 = ViewBindings.findChildViewById(rootView, id);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn_03;
      Button btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn_04;
      Button btn04 = ViewBindings.findChildViewById(rootView, id);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn_05;
      Button btn05 = ViewBindings.findChildViewById(rootView, id);
      if (btn05 == null) {
        break missingId;
      }

      id = R.id.btn_06;
      Button btn06 = ViewBindings.findChildViewById(rootView, id);
      if (btn06 == null) {
        break missingId;
      }

      id = R.id.btn_07;
      Button btn07 = ViewBindings.findChildViewById(rootView, id);
      if (btn07 == null) {
        break missingId;
      }

      id = R.id.btn_08;
      Button btn08 = ViewBindings.findChildViewById(rootView, id);
      if (btn08 == null) {
        break missingId;
      }

      id = R.id.btn_09;
      Button btn09 = ViewBindings.findChildViewById(rootView, id);
      if (btn09 == null) {
        break missingId;
      }

      id = R.id.btn_10;
      Button btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn_11;
      Button btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_12;
      Button btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn_13;
      Button btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn_14;
      Button btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn_15;
      Button btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn_16;
      Button btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn_17;
      Button btn17 = ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn_18;
      Button btn18 = ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn_19;
      Button btn19 = ViewBindings.findChildViewById(rootView, id);
      if (btn19 == null) {
        break missingId;
      }

      id = R.id.btn_20;
      Button btn20 = ViewBindings.findChildViewById(rootView, id);
      if (btn20 == null) {
        break missingId;
      }

      id = R.id.btn_21;
      Button btn21 = ViewBindings.findChildViewById(rootView, id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // A view with this id that is not a TemplateView makes this assignment throw
      // ClassCastException instead of reaching the missing-id path below.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all 56 children have been found.
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; if bind is handed another view
      // type that still contains every id, it throws ClassCastException here, after all the
      // lookups have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, ads1, ads10, ads10Img, ads10Txt,
          ads1Img, ads1Txt, ads2, ads2Img, ads2Txt, ads3, ads3Img, ads3Txt, ads4, ads4Img, ads4Txt,
          ads5, ads5Img, ads5Txt, ads6, ads6Img, ads6Txt, ads7, ads7Img, ads7Txt, ads8, ads8Img,
          ads8Txt, ads9, ads9Img, ads9Txt, btn01, btn02, btn03, btn04, btn05, btn06, btn07, btn08,
          btn09, btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn20,
          btn21, head, myTemplate, rateBtn, shareBtn, sv);
    }
    // getResourceName yields the full package:type/entry name, so a missing ads2 is reported by a
    // name ending in id/ads2 rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means a caller can never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
