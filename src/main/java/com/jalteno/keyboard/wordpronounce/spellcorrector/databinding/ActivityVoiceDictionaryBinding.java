/*
 * Binds the voice dictionary screen layout to typed references. These cover a search row with text
 * field, mic and search icons, a result list, a placeholder image, an ad card, a banner container,
 * a progress bar and a nested toolbar binding. inflate loads R.layout.activity_voice_dictionary
 * and defers to bind, which checks ten IDs in a fixed order and builds an immutable holder only
 * when all of them exist. A missing ID ends bind with a NullPointerException that names it, so
 * callers never receive a partly filled binding.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

/**
 * Every field is final and non-null, set only through the private constructor.
 */
public final class ActivityVoiceDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Nested binding for the included toolbar layout, rather than the bare included view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  /**
   * Private; bind is the only caller and passes the arguments in exactly this order.
   */
  private ActivityVoiceDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull CardView cvAd, @NonNull EditText etSearch,
      @NonNull ImageView ivMic, @NonNull ImageView ivPlaceHolder, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvResult, @NonNull ToolbarLayoutBinding toolbarIncluded) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cvAd = cvAd;
    this.etSearch = etSearch;
    this.ivMic = ivMic;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.rvResult = rvResult;
    this.toolbarIncluded = toolbarIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityVoiceDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attachToRoot is false, so the view is added only by
    // the addView below when requested.
    View root = inflater.inflate(R.layout.activity_voice_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all ten IDs and must itself be a ConstraintLayout, or the cast at the
   * end throws.
   */
  @NonNull
  public static ActivityVoiceDictionaryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block acts as a jump: the first null lookup skips past the return straight to
    // the error path.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cvAd;
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.toolbarIncluded;
      // Found as a plain View, since its type is given by the nested binding.
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      // Reached only when all ten lookups returned non-null views.
      return new ActivityVoiceDictionaryBinding((ConstraintLayout) rootView, bannerContainer, cvAd,
          etSearch, ivMic, ivPlaceHolder, ivSearch, llSearch, progressBar, rvResult,
          binding_toolbarIncluded);
    }
    // Example: with etSearch missing, id was last set to R.id.etSearch, so getResourceName yields
    // its package-qualified name for the message. Views after it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
