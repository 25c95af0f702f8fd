/*
 * Gives typed access to the keyboard_shortcuts layout, whose root is a ScrollView holding
 * twenty-two required views: three LinearLayout columns, six ConstraintLayout quick-action
 * containers, six icons, six text labels and one Lottie animation view. The inflate overloads
 * inflate the layout and hand the tree to bind, which resolves each view by id in sequence and
 * only then constructs the holder. If any id cannot be found, binding stops at that id and throws,
 * so each public field of a returned instance refers to a view in the same tree.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import hindi.chat.keyboard.R;

public final class KeyboardShortcutsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the return type to ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names are camelCase forms of the layout ids, e.g. dictionaryIcon comes from
   * R.id.dictionary_icon, while ids already in camelCase such as micText keep their name; search
   * the layout with the id spelling used in bind.
   */
  @NonNull
  public final ImageView dictionaryIcon;

  @NonNull
  public final TextView dictionaryText;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView micText;

  @NonNull
  public final ImageView pronounciationIcon;

  @NonNull
  public final TextView pronounciationText;

  @NonNull
  public final ConstraintLayout quickActionDictionary;

  @NonNull
  public final ConstraintLayout quickActionMicRecognition;

  @NonNull
  public final ConstraintLayout quickActionPronunciation;

  @NonNull
  public final ConstraintLayout quickActionSpellChecker;

  @NonNull
  public final ConstraintLayout quickActionTextTranslator;

  @NonNull
  public final ConstraintLayout quickActionThemes;

  @NonNull
  public final LottieAnimationView recoringAnimation;

  @NonNull
  public final LinearLayout secondColumn;

  @NonNull
  public final ImageView spellCheckerIcon;

  @NonNull
  public final TextView spellCheckerText;

  @NonNull
  public final ImageView themesIcon;

  @NonNull
  public final TextView themesText;

  @NonNull
  public final LinearLayout thirdColumn;

  @NonNull
  public final ImageView translatorIcon;

  @NonNull
  public final TextView translatorText;

  /**
   * Takes twenty-three views, root first, in the order used by the call in bind. Many neighbours
   * share a type (ImageView, TextView, ConstraintLayout), so swapping two arguments still compiles
   * but puts the wrong view in a field.
   */
  private KeyboardShortcutsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView dictionaryIcon, @NonNull TextView dictionaryText,
      @NonNull LinearLayout firstColumn, @NonNull ImageView micIcon, @NonNull TextView micText,
      @NonNull ImageView pronounciationIcon, @NonNull TextView pronounciationText,
      @NonNull ConstraintLayout quickActionDictionary,
      @NonNull ConstraintLayout quickActionMicRecognition,
      @NonNull ConstraintLayout quickActionPronunciation,
      @NonNull ConstraintLayout quickActionSpellChecker,
      @NonNull ConstraintLayout quickActionTextTranslator,
      @NonNull ConstraintLayout quickActionThemes,
      @NonNull LottieAnimationView recoringAnimation, @NonNull LinearLayout secondColumn,
      @NonNull ImageView spellCheckerIcon, @NonNull TextView spellCheckerText,
      @NonNull ImageView themesIcon, @NonNull TextView themesText,
      @NonNull LinearLayout thirdColumn, @NonNull ImageView translatorIcon,
      @NonNull TextView translatorText) {
    // Assignments only; the constructor performs no checks of its own and relies on bind having
    // rejected null lookups.
    this.rootView = rootView;
    this.dictionaryIcon = dictionaryIcon;
    this.dictionaryText = dictionaryText;
    this.firstColumn = firstColumn;
    this.micIcon = micIcon;
    this.micText = micText;
    this.pronounciationIcon = pronounciationIcon;
    this.pronounciationText = pronounciationText;
    this.quickActionDictionary = quickActionDictionary;
    this.quickActionMicRecognition = quickActionMicRecognition;
    this.quickActionPronunciation = quickActionPronunciation;
    this.quickActionSpellChecker = quickActionSpellChecker;
    this.quickActionTextTranslator = quickActionTextTranslator;
    this.quickActionThemes = quickActionThemes;
    this.recoringAnimation = recoringAnimation;
    this.secondColumn = secondColumn;
    this.spellCheckerIcon = spellCheckerIcon;
    this.spellCheckerText = spellCheckerText;
    this.themesIcon = themesIcon;
    this.themesText = themesText;
    this.thirdColumn = thirdColumn;
    this.translatorIcon = translatorIcon;
    this.translatorText = translatorText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static KeyboardShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, with attach forced off; the separate
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, including one not produced by inflate here, as long as it is a
   * ScrollView with all twenty-two ids somewhere below it.
   */
  @NonNull
  public static KeyboardShortcutsBinding bind(@NonNull View rootView) {

    // id is reassigned before every lookup, so on any break it names the view that was not found;
    // the code after the labeled block relies on that.
    int id;
    missingId: {
      id = R.id.dictionary_icon;
      ImageView dictionaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryIcon == null) {
        break missingId;
      }

      id = R.id.dictionary_text;
      TextView dictionaryText = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryText == null) {
        break missingId;
      }

      id = R.id.firstColumn;
      LinearLayout firstColumn = ViewBindings.findChildViewById(rootView, id);
      if (firstColumn == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.micText;
      TextView micText = ViewBindings.findChildViewById(rootView, id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.pronounciation_icon;
      ImageView pronounciationIcon = ViewBindings.findChildViewById(rootView, id);
      if (pronounciationIcon == null) {
        break missingId;
      }

      id = R.id.pronounciation_text;
      TextView pronounciationText = ViewBindings.findChildViewById(rootView, id);
      if (pronounciationText == null) {
        break missingId;
      }

      // The six quick-action ConstraintLayouts are required like every other view;
      // findChildViewById searches below the root, so each may sit at any depth, not only as a
      // direct child.
      id = R.id.quick_action_dictionary;
      ConstraintLayout quickActionDictionary = ViewBindings.findChildViewById(rootView, id);
      if (quickActionDictionary == null) {
        break missingId;
      }

      id = R.id.quick_action_mic_recognition;
      ConstraintLayout quickActionMicRecognition = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMicRecognition == null) {
        break missingId;
      }

      id = R.id.quick_action_pronunciation;
      ConstraintLayout quickActionPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (quickActionPronunciation == null) {
        break missingId;
      }

      id = R.id.quick_action_spellChecker;
      ConstraintLayout quickActionSpellChecker = ViewBindings.findChildViewById(rootView, id);
      if (quickActionSpellChecker == null) {
        break missingId;
      }

      id = R.id.quick_action_text_translator;
      ConstraintLayout quickActionTextTranslator = ViewBindings.findChildViewById(rootView, id);
      if (quickActionTextTranslator == null) {
        break missingId;
      }

      id = R.id.quick_action_themes;
      ConstraintLayout quickActionThemes = ViewBindings.findChildViewById(rootView, id);
      if (quickActionThemes == null) {
        break missingId;
      }

      // recoringAnimation must exist and be a LottieAnimationView; a view with this id of another
      // class fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      id = R.id.recoringAnimation;
      LottieAnimationView recoringAnimation = ViewBindings.findChildViewById(rootView, id);
      if (recoringAnimation == null) {
        break missingId;
      }

      id = R.id.secondColumn;
      LinearLayout secondColumn = ViewBindings.findChildViewById(rootView, id);
      if (secondColumn == null) {
        break missingId;
      }

      id = R.id.spellChecker_icon;
      ImageView spellCheckerIcon = ViewBindings.findChildViewById(rootView, id);
      if (spellCheckerIcon == null) {
        break missingId;
      }

      id = R.id.spellChecker_text;
      TextView spellCheckerText = ViewBindings.findChildViewById(rootView, id);
      if (spellCheckerText == null) {
        break missingId;
      }

      id = R.id.themes_icon;
      ImageView themesIcon = ViewBindings.findChildViewById(rootView, id);
      if (themesIcon == null) {
        break missingId;
      }

      id = R.id.themes_text;
      TextView themesText = ViewBindings.findChildViewById(rootView, id);
      if (themesText == null) {
        break missingId;
      }

      id = R.id.thirdColumn;
      LinearLayout thirdColumn = ViewBindings.findChildViewById(rootView, id);
      if (thirdColumn == null) {
        break missingId;
      }

      id = R.id.translator_icon;
      ImageView translatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (translatorIcon == null) {
        break missingId;
      }

      id = R.id.translator_text;
      TextView translatorText = ViewBindings.findChildViewById(rootView, id);
      if (translatorText == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast requires the bound root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new KeyboardShortcutsBinding((ScrollView) rootView, dictionaryIcon, dictionaryText,
          firstColumn, micIcon, micText, pronounciationIcon, pronounciationText,
          quickActionDictionary, quickActionMicRecognition, quickActionPronunciation,
          quickActionSpellChecker, quickActionTextTranslator, quickActionThemes,
          recoringAnimation, secondColumn, spellCheckerIcon, spellCheckerText, themesIcon,
          themesText, thirdColumn, translatorIcon, translatorText);
    }
    // getResourceName yields the package:type/name form of the id; with twenty-two ordered checks
    // only the earliest missing one is reported, e.g. a tree lacking both mic_icon and themes_text
    // reports mic_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
