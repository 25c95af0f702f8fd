/*
 * Builds a typed handle onto the smartbar layout, whose root is a SmartbarView. The root holds
 * candidates, two keyboard rows, quick action buttons, an inline suggestion strip and a recording
 * area with Lottie animations. inflate inflates the layout, optionally attaches it, and passes it
 * to bind, which looks up nineteen child ids one after another in a fixed order. The first lookup
 * that returns null stops the chain and raises NullPointerException naming that id, and the
 * binding is built only when every lookup succeeds. All fields are final and set once, so they
 * reflect the view tree as it stood when bind ran.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.common.FlorisViewFlipper;
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboardView;
import hindi.chat.keyboard.ime.text.smartbar.CandidateView;
import hindi.chat.keyboard.ime.text.smartbar.SmartbarQuickActionButton;
import hindi.chat.keyboard.ime.text.smartbar.SmartbarView;

public final class SmartbarBinding implements ViewBinding
{
  /**
   * Root of the inflated tree, returned by getRoot. The same object is also exposed as
   * smartBarViewLayout.
   */
  @NonNull
  private final SmartbarView rootView;

  @NonNull
  public final CandidateView candidates;

  /**
   * clipboardCursorRow and numberRow share the TextKeyboardView type, so only their ids tell them
   * apart during bind.
   */
  @NonNull
  public final TextKeyboardView clipboardCursorRow;

  @NonNull
  public final FloatingActionButton closeRecording;

  @NonNull
  public final HorizontalScrollView inlineSuggestions;

  @NonNull
  public final LinearLayout inlineSuggestionsStrip;

  /**
   * lottie, recoringAnimation and speechLoadingAnimation are three separate LottieAnimationView
   * children. Bind resolves each by its own id, and constructor order keeps them apart.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final FlorisViewFlipper mainArea;

  @NonNull
  public final ImageView micWhenRecording;

  @NonNull
  public final TextKeyboardView numberRow;

  /**
   * The five quick action buttons share one type. Bind assigns them in the order dictionary, mic
   * recognition, pronunciation, spell checker, themes, which matches the constructor's numbered
   * parameters.
   */
  @NonNull
  public final SmartbarQuickActionButton quickActionDictionary;

  @NonNull
  public final SmartbarQuickActionButton quickActionMicRecognition;

  @NonNull
  public final SmartbarQuickActionButton quickActionPronunciation;

  @NonNull
  public final SmartbarQuickActionButton quickActionSpellChecker;
  @NonNull
  public final SmartbarQuickActionButton quickActionThemes;

  @NonNull
  public final ConstraintLayout quickActions;
  @NonNull
  public final ConstraintLayout recordingLayout;

  @NonNull
  public final LottieAnimationView recoringAnimation;

  /**
   * This is the very view held by rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final SmartbarView smartBarViewLayout;

  @NonNull
  public final TextView speakNowTV;
  @NonNull
  public final LottieAnimationView speechLoadingAnimation;

  /**
   * Parameters arrive in the order bind finds the views, with numbered names for repeated types.
   * Swapping two arguments of the same type would still compile but would bind the wrong views to
   * the fields.
   */
  private SmartbarBinding(@NonNull final SmartbarView rootView, @NonNull final CandidateView candidateView,
      @NonNull final TextKeyboardView textKeyboardView, @NonNull final FloatingActionButton floatingActionButton,
      @NonNull final HorizontalScrollView horizontalScrollView,
      @NonNull final LinearLayout linearLayout, @NonNull final LottieAnimationView lottieAnimationView,
      @NonNull final FlorisViewFlipper florisViewFlipper, @NonNull final ImageView imageView,
      @NonNull final TextKeyboardView textKeyboardView2, @NonNull final SmartbarQuickActionButton smartbarQuickActionButton,
      @NonNull final SmartbarQuickActionButton smartbarQuickActionButton2, @NonNull final SmartbarQuickActionButton smartbarQuickActionButton3,
      @NonNull final SmartbarQuickActionButton smartbarQuickActionButton4, @NonNull final SmartbarQuickActionButton smartbarQuickActionButton5,
      @NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout constraintLayout2,
      @NonNull final LottieAnimationView lottieAnimationView2, @NonNull final SmartbarView smartbarView, @NonNull final TextView textView,
      @NonNull final LottieAnimationView lottieAnimationView3)
  {
    this.rootView = rootView;
    this.candidates = candidateView;
    this.clipboardCursorRow = textKeyboardView;
    this.closeRecording = floatingActionButton;
    // inlineSuggestions and inlineSuggestionsStrip are found by their own ids, and bind does not
    // check that one sits inside the other.
    this.inlineSuggestions = horizontalScrollView;
    this.inlineSuggestionsStrip = linearLayout;
    this.lottie = lottieAnimationView;
    this.mainArea = florisViewFlipper;
    this.micWhenRecording = imageView;
    this.numberRow = textKeyboardView2;
    this.quickActionDictionary = smartbarQuickActionButton;
    this.quickActionMicRecognition = smartbarQuickActionButton2;
    this.quickActionPronunciation = smartbarQuickActionButton3;
    this.quickActionSpellChecker = smartbarQuickActionButton4;
    this.quickActionThemes = smartbarQuickActionButton5;
    this.quickActions = constraintLayout;
    this.recordingLayout = constraintLayout2;
    this.recoringAnimation = lottieAnimationView2;
    this.smartBarViewLayout = smartbarView;
    this.speakNowTV = textView;
    this.speechLoadingAnimation = lottieAnimationView3;
  }

  @NonNull
  @Override
  public SmartbarView getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static SmartbarBinding inflate(@NonNull final LayoutInflater layoutInflater)
  {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes from the XML are not turned into LayoutParams.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SmartbarBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup root, final boolean attachToParent)
  {
    // The view is never attached here. root, when given, only provides LayoutParams, and the
    // explicit addView below does any attaching, so root must be non-null when attachToParent is
    // true.
    View inflate = layoutInflater.inflate(R.layout.smartbar, root, false);
    if(attachToParent)
    {
      root.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static SmartbarBinding bind(@NonNull final View view)
  {
    // Tracks the id of the view being looked up, so a missing one can be named in the error
    int id = R.id.candidates;
    // ViewBindings.findChildViewById searches the children of view and returns null when the id is
    // absent. A found view of another type fails the cast with ClassCastException instead of
    // producing the missing-view message.
    CandidateView candidateView = (CandidateView)ViewBindings.findChildViewById(view, id);
    if(candidateView != null)
    {
      // Each step first updates id and then looks it up, so at the final throw id holds the first
      // id not found. For example, if candidates and clipboard_cursor_row exist but closeRecording
      // does not, the message names closeRecording and later ids are never checked.
      id = R.id.clipboard_cursor_row;
      TextKeyboardView textKeyboardView = (TextKeyboardView)ViewBindings.findChildViewById(view, id);
      if(textKeyboardView != null)
      {
        id = R.id.closeRecording;
        FloatingActionButton floatingActionButton = (FloatingActionButton)ViewBindings.findChildViewById(view, id);
        if(floatingActionButton != null)
        {
          id = R.id.inline_suggestions;
          HorizontalScrollView horizontalScrollView = (HorizontalScrollView)ViewBindings.findChildViewById(view, id);
          if(horizontalScrollView != null)
          {
            id = R.id.inline_suggestions_strip;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if(linearLayout != null)
            {
              id = R.id.lottie;
              LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
              if(lottieAnimationView != null)
              {
                id = R.id.main_area;
                FlorisViewFlipper florisViewFlipper = (FlorisViewFlipper)ViewBindings.findChildViewById(view, id);
                if(florisViewFlipper != null)
                {
                  id = R.id.micWhenRecording;
                  ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                  if(imageView != null)
                  {
                    id = R.id.number_row;
                    TextKeyboardView textKeyboardView2 = (TextKeyboardView)ViewBindings.findChildViewById(view, id);
                    if(textKeyboardView2 != null)
                    {
                      id = R.id.quick_action_dictionary;
                      SmartbarQuickActionButton smartbarQuickActionButton = (SmartbarQuickActionButton)ViewBindings.findChildViewById(view, id);
                      if(smartbarQuickActionButton != null)
                      {
                        id = R.id.quick_action_mic_recognition;
                        SmartbarQuickActionButton smartbarQuickActionButton2 = (SmartbarQuickActionButton)ViewBindings.findChildViewById(view, id);
                        if(smartbarQuickActionButton2 != null)
                        {
                          id = R.id.quick_action_pronunciation;
                          SmartbarQuickActionButton smartbarQuickActionButton3 = (SmartbarQuickActionButton)ViewBindings.findChildViewById(view, id);
                          if(smartbarQuickActionButton3 != null)
                          {
                            id = R.id.quick_action_spellChecker;
                            SmartbarQuickActionButton smartbarQuickActionButton4 = (SmartbarQuickActionButton)ViewBindings.findChildViewById(view, id);
                            if(smartbarQuickActionButton4 != null)
                            {
                              id = R.id.quick_action_themes;
                              SmartbarQuickActionButton smartbarQuickActionButton5 = (SmartbarQuickActionButton)ViewBindings.findChildViewById(view, id);
                              if(smartbarQuickActionButton5 != null)
                              {
                                id = R.id.quickActions;
                                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                if(constraintLayout != null)
                                {
                                  id = R.id.recordingLayout;
                                  ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                  if(constraintLayout2 != null)
                                  {
                                    id = R.id.recoringAnimation;
                                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
                                    if(lottieAnimationView2 != null)
                                    {
                                      // The root is cast only after seventeen lookups succeed, so
                                      // a root that is not a SmartbarView is reported only once
                                      // all those children are found.
                                      SmartbarView smartbarView = (SmartbarView)view;
                                      id = R.id.speakNowTV;
                                      TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                      if(textView != null)
                                      {
                                        // This is the last lookup, so its absence is reported only
                                        // when all eighteen earlier ids have resolved.
                                        id = R.id.speechLoadingAnimation;
                                        LottieAnimationView lottieAnimationView3 = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
                                        if(lottieAnimationView3 != null)
                                        {
                                          // smartbarView is passed twice, once as rootView and
                                          // once as smartBarViewLayout, which keeps both fields
                                          // pointing at one object.
                                          return new SmartbarBinding(smartbarView, candidateView, textKeyboardView, floatingActionButton,
                                                  horizontalScrollView, linearLayout,
                                                  lottieAnimationView, florisViewFlipper, imageView,
                                                  textKeyboardView2, smartbarQuickActionButton, smartbarQuickActionButton2,
                                                  smartbarQuickActionButton3, smartbarQuickActionButton4,
                                                  smartbarQuickActionButton5, constraintLayout, constraintLayout2,
                                                  lottieAnimationView2, smartbarView, textView, lottieAnimationView3);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Any failed lookup ends up here. getResourceName turns the numeric id into its full resource
    // name for the message, which needs view to carry valid Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
