/*
 * Gives typed access to the fifteen views of the activity_pro_checker layout, plus a nested
 * binding for the included toolbar. Either inflate overload inflates the layout and passes the new
 * root to bind; a caller holding an existing tree can call bind directly. bind looks up each
 * required ID under the root in a fixed order. It builds the instance only if all are found, and
 * otherwise throws with the name of the first ID that was absent. All public fields are final and
 * set once by the private constructor, so only bind produces instances.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

public final class ActivityProCheckerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind always casts to ConstraintLayout, so a root of any other type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatButton btnPronounce;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spLanguages;

  /**
   * This field holds a binding object, not a View: bind finds the included view by ID and wraps it
   * with ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  private ActivityProCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull AppCompatButton btnPronounce,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clSpinner,
      @NonNull CardView cvAd, @NonNull EditText etInputText, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDelete, @NonNull ImageView ivSetting,
      @NonNull ImageView ivShare, @NonNull ImageView ivSpeak, @NonNull ProgressBar progressBar,
      @NonNull Spinner spLanguages, @NonNull ToolbarLayoutBinding toolbarIncluded) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnPronounce = btnPronounce;
    this.clInput = clInput;
    this.clSpinner = clSpinner;
    this.cvAd = cvAd;
    this.etInputText = etInputText;
    this.ivArrow = ivArrow;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivSpeak = ivSpeak;
    this.progressBar = progressBar;
    this.spLanguages = spLanguages;
    this.toolbarIncluded = toolbarIncluded;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root stays detached and gets no layout
   * parameters built by a parent; the caller must add getRoot to a window or view.
   */
  @NonNull
  public static ActivityProCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, because an attaching inflate would return the parent
   * rather than the new root that bind must receive. Attaching is done by hand afterwards.
   * attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityProCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pro_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProCheckerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    // A labeled block acts as a single failure exit: any null lookup breaks out with id still
    // holding that lookup's ID. Order matters for the message: with both etInputText and
    // spLanguages absent, etInputText is checked first and is the one reported.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnPronounce;
      AppCompatButton btnPronounce = ViewBindings.findChildViewById(rootView, id);
      if (btnPronounce == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clSpinner;
      ConstraintLayout clSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = R.id.cvAd;
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.etInputText;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spLanguages;
      Spinner spLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spLanguages == null) {
        break missingId;
      }

      id = R.id.toolbarIncluded;
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      // The toolbar is bound last here, only after every other required view has been found, so a
      // missing sibling is reported before the toolbar's own binding runs.
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      // The root is cast only after all lookups succeed; a non-ConstraintLayout root therefore
      // throws ClassCastException rather than the missing-view error.
      return new ActivityProCheckerBinding((ConstraintLayout) rootView, bannerContainer,
          btnPronounce, clInput, clSpinner, cvAd, etInputText, ivArrow, ivCopy, ivDelete, ivSetting,
          ivShare, ivSpeak, progressBar, spLanguages, binding_toolbarIncluded);
    }
    // Reached only through a break, so id is the ID that failed; getResourceName gives its full
    // name, such as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, which tells a maintainer which view to
    // restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
