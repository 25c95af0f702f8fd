/*
 * Binds activity_home to typed fields. inflate creates the layout without attaching it, optionally
 * adds it to a parent, then passes the root to bind. bind looks up each required view by ID in
 * declaration order. It then either calls the private constructor with all of them or throws,
 * naming the first missing ID. getRoot returns the root as a ConstraintLayout.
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

/**
 * Typed handles to the views in activity_home: the menu buttons, the header icons and the ad
 * card. Built only through inflate or bind, so each field is non-null once constructed.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the one accessor ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final ConstraintLayout cvKeyboardSetting;

  @NonNull
  public final ConstraintLayout cvProChecker;

  @NonNull
  public final ConstraintLayout cvSpellChecker;

  @NonNull
  public final ConstraintLayout cvTextTranslator;

  @NonNull
  public final ConstraintLayout cvVoiceDictionary;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivThemes;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAd,
      @NonNull ConstraintLayout cvKeyboardSetting, @NonNull ConstraintLayout cvProChecker,
      @NonNull ConstraintLayout cvSpellChecker, @NonNull ConstraintLayout cvTextTranslator,
      @NonNull ConstraintLayout cvVoiceDictionary, @NonNull ImageView ivNotification,
      @NonNull ImageView ivRateUs, @NonNull ImageView ivThemes) {
    this.rootView = rootView;
    this.cvAd = cvAd;
    this.cvKeyboardSetting = cvKeyboardSetting;
    this.cvProChecker = cvProChecker;
    this.cvSpellChecker = cvSpellChecker;
    this.cvTextTranslator = cvTextTranslator;
    this.cvVoiceDictionary = cvVoiceDictionary;
    this.ivNotification = ivNotification;
    this.ivRateUs = ivRateUs;
    this.ivThemes = ivThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      // With a non-null parent, the root is added as its last child, carrying the layout params
      // inflate already gave it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.cvAd;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The generic result is cast to CardView at this assignment, so a view of another class
      // under this ID throws ClassCastException.
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.cvKeyboardSetting;
      ConstraintLayout cvKeyboardSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvKeyboardSetting == null) {
        break missingId;
      }

      id = R.id.cvProChecker;
      ConstraintLayout cvProChecker = ViewBindings.findChildViewById(rootView, id);
      if (cvProChecker == null) {
        break missingId;
      }

      id = R.id.cvSpellChecker;
      ConstraintLayout cvSpellChecker = ViewBindings.findChildViewById(rootView, id);
      if (cvSpellChecker == null) {
        break missingId;
      }

      id = R.id.cvTextTranslator;
      ConstraintLayout cvTextTranslator = ViewBindings.findChildViewById(rootView, id);
      if (cvTextTranslator == null) {
        break missingId;
      }

      id = R.id.cvVoiceDictionary;
      ConstraintLayout cvVoiceDictionary = ViewBindings.findChildViewById(rootView, id);
      if (cvVoiceDictionary == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivRateUs;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.ivThemes;
      ImageView ivThemes = ViewBindings.findChildViewById(rootView, id);
      if (ivThemes == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ActivityHomeBinding((ConstraintLayout) rootView, cvAd, cvKeyboardSetting,
          cvProChecker, cvSpellChecker, cvTextTranslator, cvVoiceDictionary, ivNotification,
          ivRateUs, ivThemes);
    }
    // getResourceName throws Resources.NotFoundException when the ID has no resource, and that
    // exception then replaces this one.
    String missingId = rootView.getResources().getResourceName(id);
    // With cvAd missing, the message is "Missing required view with ID: " followed by a name such
    // as <package>:id/cvAd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
