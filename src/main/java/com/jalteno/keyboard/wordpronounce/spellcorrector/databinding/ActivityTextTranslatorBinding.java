/*
 * Binds the translator screen's layout to typed fields. inflate loads
 * R.layout.activity_text_translator and hands its root to bind. bind looks up each required view
 * by ID under that root and builds one immutable holder from them, and callers can also use it
 * directly when the layout was inflated elsewhere. The nested toolbar is wrapped in its own
 * ToolbarLayoutBinding rather than kept as a plain View. Callers keep the returned object, reach
 * the views through its public final fields and use getRoot as the view to show.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

/**
 * Holds one reference per view that bind requires. Every field is assigned once in the private
 * constructor, so a binding never switches to a different view tree after it is created.
 */
public final class ActivityTextTranslatorBinding implements ViewBinding {
  /**
   * The top-level layout itself, returned by getRoot. It is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTranslate;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clInputSpinner;

  @NonNull
  public final ConstraintLayout clOutput;

  @NonNull
  public final ConstraintLayout clOutputSpinner;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final CardView cvAdSmall;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spInputLanguages;

  @NonNull
  public final Spinner spOutputLanguages;

  /**
   * A nested binding, not a View: bind wraps the included toolbar view so that its children are
   * reached as fields of toolbarIncluded.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  @NonNull
  public final TextView tvOutput;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   * The argument order must match the constructor call at the end of bind.
   */
  private ActivityTextTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTranslate, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clInputSpinner,
      @NonNull ConstraintLayout clOutput, @NonNull ConstraintLayout clOutputSpinner,
      @NonNull ConstraintLayout clTools, @NonNull CardView cvAd, @NonNull CardView cvAdSmall,
      @NonNull EditText etInputText, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDelete, @NonNull ImageView ivShare,
      @NonNull ImageView ivSpeak, @NonNull ImageView ivSwitch, @NonNull ProgressBar progressBar,
      @NonNull Spinner spInputLanguages, @NonNull Spinner spOutputLanguages,
      @NonNull ToolbarLayoutBinding toolbarIncluded, @NonNull TextView tvOutput) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.centerGuideline = centerGuideline;
    this.clInput = clInput;
    this.clInputSpinner = clInputSpinner;
    this.clOutput = clOutput;
    this.clOutputSpinner = clOutputSpinner;
    this.clTools = clTools;
    this.cvAd = cvAd;
    this.cvAdSmall = cvAdSmall;
    this.etInputText = etInputText;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.ivSpeak = ivSpeak;
    this.ivSwitch = ivSwitch;
    this.progressBar = progressBar;
    this.spInputLanguages = spInputLanguages;
    this.spOutputLanguages = spOutputLanguages;
    this.toolbarIncluded = toolbarIncluded;
    this.tvOutput = tvOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from parent without adding the view. The addView below is then the only attach, and bind
    // runs afterwards either way.
    View root = inflater.inflate(R.layout.activity_text_translator, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains every required ID. The root must be a
   * ConstraintLayout, because the cast before construction throws ClassCastException otherwise,
   * even after all lookups succeed.
   */
  @NonNull
  public static ActivityTextTranslatorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out to the throw below,
    // and only a fully successful pass reaches the return inside.
    missingId: {
      id = R.id.btnTranslate;
      // findChildViewById searches below rootView for the ID. Assigning its generic result to a
      // typed local inserts a cast, so a view of the wrong class under that ID fails here with
      // ClassCastException rather than yielding null.
      AppCompatButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clInputSpinner;
      ConstraintLayout clInputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clInputSpinner == null) {
        break missingId;
      }

      id = R.id.clOutput;
      ConstraintLayout clOutput = ViewBindings.findChildViewById(rootView, id);
      if (clOutput == null) {
        break missingId;
      }

      id = R.id.clOutputSpinner;
      ConstraintLayout clOutputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clOutputSpinner == null) {
        break missingId;
      }

      id = R.id.clTools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.cvAd;
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.cvAdSmall;
      CardView cvAdSmall = ViewBindings.findChildViewById(rootView, id);
      if (cvAdSmall == null) {
        break missingId;
      }

      id = R.id.etInputText;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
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

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spInputLanguages;
      Spinner spInputLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spInputLanguages == null) {
        break missingId;
      }

      id = R.id.spOutputLanguages;
      Spinner spOutputLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spOutputLanguages == null) {
        break missingId;
      }

      id = R.id.toolbarIncluded;
      // Looked up as a plain View because the included toolbar is typed by its own binding, not by
      // a widget class.
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      // The toolbar is bound here, between lookups, so its binding is ready for the constructor;
      // tvOutput is still checked after it.
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      id = R.id.tvOutput;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the layout's root element
      // is a ConstraintLayout.
      return new ActivityTextTranslatorBinding((ConstraintLayout) rootView, btnTranslate,
          centerGuideline, clInput, clInputSpinner, clOutput, clOutputSpinner, clTools, cvAd,
          cvAdSmall, etInputText, ivArrow1, ivArrow2, ivCopy, ivDelete, ivShare, ivSpeak, ivSwitch,
          progressBar, spInputLanguages, spOutputLanguages, binding_toolbarIncluded, tvOutput);
    }
    // Example: if btnTranslate and centerGuideline are found but clInput is not, the break leaves
    // id equal to R.id.clInput. getResourceName then gives its package-qualified name ending in
    // id/clInput for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The check order above decides which ID is reported when several are absent. For example,
    // with both ivCopy and ivShare missing, only ivCopy is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
