/*
 * Gives typed access to the views of the activity_spell_checker layout, including a RecyclerView,
 * an input EditText and a nested binding for the included toolbar. The inflate overloads inflate
 * the layout and pass the new root to bind. bind resolves eleven child IDs plus the toolbar under
 * that root, and either constructs the instance or throws, naming the first ID it could not
 * resolve. Callers that already hold the view tree can skip inflate and call bind directly.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

public final class ActivitySpellCheckerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, matching the cast bind applies
   * to the supplied root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Holds a ToolbarLayoutBinding rather than a View, so the toolbar's children are reached through
   * this nested object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  private ActivitySpellCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull AppCompatButton btnCheck,
      @NonNull ConstraintLayout clInput, @NonNull CardView cvAd, @NonNull EditText etInputText,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDelete, @NonNull ImageView ivShare,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSuggestions,
      @NonNull ToolbarLayoutBinding toolbarIncluded) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnCheck = btnCheck;
    this.clInput = clInput;
    this.cvAd = cvAd;
    this.etInputText = etInputText;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.rvSuggestions = rvSuggestions;
    this.toolbarIncluded = toolbarIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root comes back detached and without layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivitySpellCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the new root for bind instead of the parent;
   * attaching, if asked for, is done afterwards with addView. attachToParent true with a null
   * parent throws a NullPointerException at that call.
   */
  @NonNull
  public static ActivitySpellCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spell_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellCheckerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    // The labeled block turns every failed lookup into one exit: break leaves id at the failing
    // ID, and the code after the block reports it. Because checks run in order, with both cvAd and
    // rvSuggestions absent only cvAd is named.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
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

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.toolbarIncluded;
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      // Only the toolbar's outer view is looked up here; ToolbarLayoutBinding.bind then handles
      // its children, and runs only after every other lookup has passed.
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      // Reached only when every lookup passed; the root cast still throws ClassCastException if
      // the root is some other view type.
      return new ActivitySpellCheckerBinding((ConstraintLayout) rootView, bannerContainer, btnCheck,
          clInput, cvAd, etInputText, ivCopy, ivDelete, ivShare, progressBar, rvSuggestions,
          binding_toolbarIncluded);
    }
    // Reached only by a break, so id holds the ID that failed; getResourceName gives its full
    // name, such as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the missing view, so a layout edit that drops or renames a required
    // ID shows up as soon as binding runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
