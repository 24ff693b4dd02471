/*
 * View binding for activity_list_lesson. inflate builds the layout and hands it to bind, which
 * looks up the four required children by id and fails at once when any of them is absent. Callers
 * use the public fields for direct access to the views and getRoot as the content view.
 */
package com.alririx.his2f.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alririx.his2f.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Holds the header, the lesson list, the home button and the ad template of the
 * activity_list_lesson layout, under a LinearLayout root.
 */
public final class ActivityListLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button home;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  private ActivityListLessonBinding(@NonNull LinearLayout rootView, @NonNull Button home,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView recycler,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.home = home;
    this.myTemplate = myTemplate;
    this.recycler = recycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind always receives the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLessonBinding bind(@NonNull View rootView) {
    // The first missing required child ends the block and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.home;
      // findChildViewById searches only below rootView, so an id set on rootView itself is not
      // found.
      Button home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityListLessonBinding((LinearLayout) rootView, home, myTemplate, recycler,
          textView);
    }
    // getResourceName gives the full name, in the form com.alririx.his2f:id/home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
