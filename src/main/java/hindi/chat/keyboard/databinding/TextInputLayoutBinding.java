/*
 * Binds the text input layout: a ConstraintLayout root with an ad frame, an extra linear layout,
 * the main keyboard view, a tools view flipper and six included sublayouts. bind looks up each id
 * in a fixed order. For a plain view it keeps the cast result; for an included sublayout it passes
 * the found view straight to that sublayout's own bind and stores the returned binding. The first
 * missing id ends the chain with a NullPointerException naming it. A nested bind can also fail on
 * its own before later ids are checked.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.common.FlorisViewFlipper;
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboardView;

public final class TextInputLayoutBinding implements ViewBinding
{
  /**
   * Same object as textInput, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameContainer;

  @NonNull
  public final LinearLayout additionalLayout;

  /**
   * This and the other Binding-typed fields wrap included sublayouts. Their inner views are
   * reached through the nested binding, not directly from this class.
   */
  @NonNull
  public final AiStripeBinding aiStripe;

  @NonNull
  public final ApiResponseLayoutBinding apiLayout;

  @NonNull
  public final KeyboardShortcutsBinding keyboardShortcutsMenu;

  @NonNull
  public final TextKeyboardView mainKeyboardView;

  @NonNull
  public final ConstraintLayout textInput;

  @NonNull
  public final ToneCategoriesBinding toneCategoryLayout;

  @NonNull
  public final FlorisViewFlipper toolsViewFlipper;

  @NonNull
  public final TranslationLayoutContainerBinding translationContainer;

  @NonNull
  public final TranslationLanguagesBinding translationLanguages;

  private TextInputLayoutBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout frameLayout,
      @NonNull final LinearLayout linearLayout, @NonNull final AiStripeBinding aiStripeBinding,
      @NonNull final ApiResponseLayoutBinding apiResponseLayoutBinding, @NonNull final KeyboardShortcutsBinding keyboardShortcutsBinding,
      @NonNull final TextKeyboardView textKeyboardView, @NonNull final ConstraintLayout constraintLayout,
      @NonNull final ToneCategoriesBinding toneCategoriesBinding, @NonNull final FlorisViewFlipper florisViewFlipper,
      @NonNull final TranslationLayoutContainerBinding translationLayoutContainerBinding, @NonNull final TranslationLanguagesBinding translationLanguagesBinding)
  {
    this.rootView = rootView;
    this.adFrameContainer = frameLayout;
    this.additionalLayout = linearLayout;
    this.aiStripe = aiStripeBinding;
    this.apiLayout = apiResponseLayoutBinding;
    this.keyboardShortcutsMenu = keyboardShortcutsBinding;
    this.mainKeyboardView = textKeyboardView;
    this.textInput = constraintLayout;
    this.toneCategoryLayout = toneCategoriesBinding;
    this.toolsViewFlipper = florisViewFlipper;
    this.translationContainer = translationLayoutContainerBinding;
    this.translationLanguages = translationLanguagesBinding;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup root, final boolean attachToParent)
  {
    // The view is never attached here. The explicit addView below does any attaching and needs
    // root to be non-null when attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.text_input_layout, root, false);
    if(attachToParent)
    {
      root.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull final View view)
  {
    // Tracks the id of the view being looked up, so a missing one can be named in the error
    int id = R.id.adFrameContainer;
    FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
    if(frameLayout != null)
    {
      id = R.id.additional_layout;
      LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if(linearLayout != null)
      {
        id = R.id.aiStripe;
        // Included sublayouts are found as plain View, since the nested binding decides their root
        // type. That binding's bind is called right away on the found view.
        View aiStripeView = ViewBindings.findChildViewById(view, id);
        if(aiStripeView != null)
        {
          // This runs before the next outer lookup, so an error inside the nested bind surfaces
          // first. The outer message is produced only for ids belonging to this layout.
          AiStripeBinding aiStripeBinding = AiStripeBinding.bind(aiStripeView);
          id = R.id.apiLayout;
          View apiLayoutView = ViewBindings.findChildViewById(view, id);
          if(apiLayoutView != null)
          {
            ApiResponseLayoutBinding apiResponseLayoutBinding = ApiResponseLayoutBinding.bind(apiLayoutView);
            id = R.id.keyboard_shortcuts_menu;
            View keyboardShortcutsView = ViewBindings.findChildViewById(view, id);
            if(keyboardShortcutsView != null)
            {
              KeyboardShortcutsBinding keyboardShortcutsBinding = KeyboardShortcutsBinding.bind(keyboardShortcutsView);
              id = R.id.main_keyboard_view;
              TextKeyboardView textKeyboardView = (TextKeyboardView)ViewBindings.findChildViewById(view, id);
              if(textKeyboardView != null)
              {
                // The root is cast after six lookups succeed. A root that is not a
                // ConstraintLayout then fails with ClassCastException rather than the missing-view
                // message.
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                id = R.id.toneCategoryLayout;
                View toneCategoryView = ViewBindings.findChildViewById(view, id);
                if(toneCategoryView != null)
                {
                  // ToneCategoriesBinding.bind needs toneCategoryRV and toneCategoryTV inside this
                  // view and throws its own NullPointerException naming whichever is missing
                  // first.
                  ToneCategoriesBinding toneCategoriesBinding = ToneCategoriesBinding.bind(toneCategoryView);
                  id = R.id.tools_view_flipper;
                  FlorisViewFlipper florisViewFlipper = (FlorisViewFlipper)ViewBindings.findChildViewById(view, id);
                  if(florisViewFlipper != null)
                  {
                    id = R.id.translationContainer;
                    View translationContainerView = ViewBindings.findChildViewById(view, id);
                    if(translationContainerView != null)
                    {
                      TranslationLayoutContainerBinding translationLayoutContainerBinding = TranslationLayoutContainerBinding.bind(translationContainerView);
                      id = R.id.translationLanguages;
                      View translationLanguagesView = ViewBindings.findChildViewById(view, id);
                      if(translationLanguagesView != null)
                      {
                        // constraintLayout is passed twice, as rootView and as textInput. The last
                        // included view is bound inline as the final argument, so every lookup
                        // finishes before construction.
                        return new TextInputLayoutBinding(constraintLayout, frameLayout, linearLayout,
                                aiStripeBinding, apiResponseLayoutBinding, keyboardShortcutsBinding,
                                textKeyboardView, constraintLayout,
                                toneCategoriesBinding, florisViewFlipper, translationLayoutContainerBinding,
                                TranslationLanguagesBinding.bind(translationLanguagesView));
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
    // id holds the first id not found. For example, with adFrameContainer and additional_layout
    // present but aiStripe absent, the message names aiStripe.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
