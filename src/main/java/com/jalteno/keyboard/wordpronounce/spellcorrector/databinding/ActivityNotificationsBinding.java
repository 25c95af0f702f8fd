/*
 * Gives typed access to the views of the activity_notifications layout, so callers need no
 * per-view lookups. A caller gets an instance from either inflate overload, which inflates the
 * layout and passes the new root to bind. A caller can also call bind directly on a view tree it
 * already holds. bind looks up each required ID under the root and either builds the instance or
 * throws, naming the first ID it could not find. The included toolbar is wrapped in its own
 * ToolbarLayoutBinding, reached through toolbarIncluded.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTranslate;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView ivShare;

  /**
   * A nested binding over the included toolbar's subtree rather than a plain View, so the
   * toolbar's own child views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  @NonNull
  public final TextView tvNotificationBody;

  @NonNull
  public final TextView tvNotificationTitle;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTranslate, @NonNull ConstraintLayout clNotification,
      @NonNull CardView cvAd, @NonNull ImageView ivCopy, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlaceHolder, @NonNull ImageView ivShare,
      @NonNull ToolbarLayoutBinding toolbarIncluded, @NonNull TextView tvNotificationBody,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.clNotification = clNotification;
    this.cvAd = cvAd;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivShare = ivShare;
    this.toolbarIncluded = toolbarIncluded;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout parameters built by a parent, so
   * layout attributes on the root element have no parent to apply to.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root gets layout parameters that suit it, but attach is
   * always false there: an attaching inflate returns the parent instead of the new root, and bind
   * needs the root. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    // Each failed lookup breaks out to the throw below, with its ID still in id; reaching the
    // return means every view was found. Lookups run in the order listed, so only the first absent
    // view is reported: if ivCopy and tvNotificationTitle were both absent, the message would name
    // ivCopy.
    missingId: {
      id = R.id.btnTranslate;
      AppCompatButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.cvAd;
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolbarIncluded;
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound on its own; ToolbarLayoutBinding.bind
      // runs before the two text views are looked up.
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      id = R.id.tvNotificationBody;
      TextView tvNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBody == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child ID was found.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, btnTranslate,
          clNotification, cvAd, ivCopy, ivDelete, ivPlaceHolder, ivShare, binding_toolbarIncluded,
          tvNotificationBody, tvNotificationTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/name, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout that lacks any required view fails at
    // bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
