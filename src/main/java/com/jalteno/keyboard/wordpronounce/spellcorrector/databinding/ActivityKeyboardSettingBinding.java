/*
 * Binds activity_keyboard_setting to typed fields, with the included toolbar held as its own
 * ToolbarLayoutBinding. inflate creates the layout unattached, optionally adds it to a parent,
 * then calls bind. bind looks up each view in order and binds the toolbar's include root on the
 * way. It then builds the binding or throws, naming the first missing ID.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

/**
 * Typed handles to the views in activity_keyboard_setting, including the included toolbar. Built
 * only through inflate or bind, so each field is non-null once constructed.
 */
public final class ActivityKeyboardSettingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the one accessor ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final ImageView ivActionButtonIcon;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final LinearLayout llAction;

  /**
   * A nested binding rather than a View, so the toolbar's children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  @NonNull
  public final TextView tvActionButtonText;

  @NonNull
  public final TextView tvSettingInstruction;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityKeyboardSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAd,
      @NonNull ImageView ivActionButtonIcon, @NonNull ImageView ivDots,
      @NonNull ImageView ivSettingIcon, @NonNull LinearLayout llAction,
      @NonNull ToolbarLayoutBinding toolbarIncluded, @NonNull TextView tvActionButtonText,
      @NonNull TextView tvSettingInstruction) {
    this.rootView = rootView;
    this.cvAd = cvAd;
    this.ivActionButtonIcon = ivActionButtonIcon;
    this.ivDots = ivDots;
    this.ivSettingIcon = ivSettingIcon;
    this.llAction = llAction;
    this.toolbarIncluded = toolbarIncluded;
    this.tvActionButtonText = tvActionButtonText;
    this.tvSettingInstruction = tvSettingInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_keyboard_setting, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      // With a non-null parent, the root is added as its last child, carrying the layout params
      // inflate already gave it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.cvAd;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The generic result is cast at this assignment, so a view of another class under this ID
      // throws ClassCastException.
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.ivActionButtonIcon;
      ImageView ivActionButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionButtonIcon == null) {
        break missingId;
      }

      id = R.id.ivDots;
      ImageView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.ivSettingIcon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The include root is looked up as a plain View. Its inner views are bound by
      // ToolbarLayoutBinding.bind.
      id = R.id.toolbarIncluded;
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      // Any exception from ToolbarLayoutBinding.bind propagates out of this method before
      // tvActionButtonText and tvSettingInstruction are looked up.
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      id = R.id.tvActionButtonText;
      TextView tvActionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonText == null) {
        break missingId;
      }

      id = R.id.tvSettingInstruction;
      TextView tvSettingInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingInstruction == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ActivityKeyboardSettingBinding((ConstraintLayout) rootView, cvAd,
          ivActionButtonIcon, ivDots, ivSettingIcon, llAction, binding_toolbarIncluded,
          tvActionButtonText, tvSettingInstruction);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no resource, and that
    // exception then replaces this one.
    String missingId = rootView.getResources().getResourceName(id);
    // With ivDots missing, the message is "Missing required view with ID: " followed by a name
    // such as <package>:id/ivDots.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
