/*
 * Binds activity_main to typed fields: the ad card, the go button and a CircularProgressBar.
 * inflate creates the layout unattached, optionally adds it to a parent, then calls bind. bind
 * checks the three views in order and builds the binding or throws, naming the first missing ID.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Typed handles to the views in activity_main, the splash screen. Built only through inflate or
 * bind, so each field is non-null once constructed.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final CircularProgressBar progressbar;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAd,
      @NonNull ImageView ivGo, @NonNull CircularProgressBar progressbar) {
    this.rootView = rootView;
    this.cvAd = cvAd;
    this.ivGo = ivGo;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.cvAd;
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The generic lookup result is cast to CircularProgressBar at this assignment, so a view of
      // another class under this ID throws ClassCastException, not the missing-view error.
      CircularProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ActivityMainBinding((ConstraintLayout) rootView, cvAd, ivGo, progressbar);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no resource, and that
    // exception then replaces this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
