/*
 * Wraps the rate-us dialog layout: two AppCompatButtons, an image, a MaterialRatingBar from the
 * me.zhanghai rating bar library, and two text views under a ConstraintLayout root. inflate builds
 * the tree from R.layout.rate_us_dialog, and bind looks up all six children by ID before building
 * the object. Callers then reach each view through a final field. Construction happens only in
 * bind, and only after every lookup has succeeded, so a binding never holds a null view.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialRatingBar rateUsRatingBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private RateUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull ImageView ivImage, @NonNull MaterialRatingBar rateUsRatingBar,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivImage = ivImage;
    this.rateUsRatingBar = rateUsRatingBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding with no parent for layout parameters, which fits content handed
    // to a dialog afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so that bind sees the tree before any attaching.
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order: btnCancel, btnSubmit, ivImage, rateUsRatingBar,
    // tvDesc, tvTitle. Only the first missing view is reported. For example, if ivImage and
    // tvTitle are both absent, the exception names ivImage, and the later lookups never run.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rateUsRatingBar;
      // findChildViewById infers the return type from the assignment, so a view with this ID that
      // is not a MaterialRatingBar fails with a ClassCastException here rather than with the
      // missing-view message.
      MaterialRatingBar rateUsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rateUsRatingBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new RateUsDialogBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, ivImage,
          rateUsRatingBar, tvDesc, tvTitle);
    }
    // id still holds the ID from the failed lookup, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
