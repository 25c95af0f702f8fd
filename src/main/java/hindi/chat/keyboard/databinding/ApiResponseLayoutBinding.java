/*
 * Gives typed access to the api_response_layout tree: a ConstraintLayout root and twelve required
 * descendants, among them nested ConstraintLayouts, a ScrollView, a Button, a Lottie animation
 * view and a circular image view. Both inflate overloads inflate the layout and delegate to bind,
 * which resolves each descendant by id, one after another, and builds the holder only when all
 * twelve are present. A missing view aborts binding with an exception naming its id, so a partly
 * filled holder is never returned.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import hindi.chat.keyboard.R;

public final class ApiResponseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout apiOutputLayout;

  @NonNull
  public final TextView apiText;

  @NonNull
  public final Button applyTextButton;

  @NonNull
  public final ConstraintLayout generatingLayout;

  @NonNull
  public final TextView generatingTV;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final CircleImageView reloadOutput;

  @NonNull
  public final ScrollView textScrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toneCategory;

  @NonNull
  public final ImageView toneCategoryEmoji;

  @NonNull
  public final TextView toneCategoryText;

  private ApiResponseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout apiOutputLayout, @NonNull TextView apiText,
      @NonNull Button applyTextButton, @NonNull ConstraintLayout generatingLayout,
      @NonNull TextView generatingTV, @NonNull LottieAnimationView lottie,
      @NonNull CircleImageView reloadOutput, @NonNull ScrollView textScrollView,
      @NonNull TextView textView, @NonNull ConstraintLayout toneCategory,
      @NonNull ImageView toneCategoryEmoji, @NonNull TextView toneCategoryText) {
    this.rootView = rootView;
    this.apiOutputLayout = apiOutputLayout;
    this.apiText = apiText;
    this.applyTextButton = applyTextButton;
    this.generatingLayout = generatingLayout;
    this.generatingTV = generatingTV;
    this.lottie = lottie;
    this.reloadOutput = reloadOutput;
    this.textScrollView = textScrollView;
    this.textView = textView;
    this.toneCategory = toneCategory;
    this.toneCategoryEmoji = toneCategoryEmoji;
    this.toneCategoryText = toneCategoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiResponseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; attachment is done by hand below, so
    // callers passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.api_response_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiResponseLayoutBinding bind(@NonNull View rootView) {

    // id always holds the id of the lookup in progress, so when a null result breaks out of the
    // block, the code after it knows which view was missing.
    int id;
    missingId: {
      id = R.id.apiOutputLayout;
      ConstraintLayout apiOutputLayout = ViewBindings.findChildViewById(rootView, id);
      if (apiOutputLayout == null) {
        break missingId;
      }

      id = R.id.apiText;
      TextView apiText = ViewBindings.findChildViewById(rootView, id);
      if (apiText == null) {
        break missingId;
      }

      id = R.id.applyTextButton;
      Button applyTextButton = ViewBindings.findChildViewById(rootView, id);
      if (applyTextButton == null) {
        break missingId;
      }

      id = R.id.generatingLayout;
      ConstraintLayout generatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (generatingLayout == null) {
        break missingId;
      }

      id = R.id.generatingTV;
      TextView generatingTV = ViewBindings.findChildViewById(rootView, id);
      if (generatingTV == null) {
        break missingId;
      }

      id = R.id.lottie;
      // The typed assignment requires the view with this id to be a LottieAnimationView (and
      // reloadOutput below a CircleImageView); a view of another class with the right id raises
      // ClassCastException rather than the missing-view error.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.reloadOutput;
      CircleImageView reloadOutput = ViewBindings.findChildViewById(rootView, id);
      if (reloadOutput == null) {
        break missingId;
      }

      id = R.id.textScrollView;
      ScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toneCategory;
      ConstraintLayout toneCategory = ViewBindings.findChildViewById(rootView, id);
      if (toneCategory == null) {
        break missingId;
      }

      id = R.id.toneCategoryEmoji;
      ImageView toneCategoryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (toneCategoryEmoji == null) {
        break missingId;
      }

      id = R.id.toneCategoryText;
      TextView toneCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (toneCategoryText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new ApiResponseLayoutBinding((ConstraintLayout) rootView, apiOutputLayout, apiText,
          applyTextButton, generatingLayout, generatingTV, lottie, reloadOutput, textScrollView,
          textView, toneCategory, toneCategoryEmoji, toneCategoryText);
    }
    // The message reports the first missing id in lookup order; for example, if both lottie and
    // textView are absent, only lottie is named because its null check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
