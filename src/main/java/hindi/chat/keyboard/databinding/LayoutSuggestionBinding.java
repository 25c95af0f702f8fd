/*
 * Gives typed access to the layout_suggestion layout: a ConstraintLayout root with two image
 * views, a nested ConstraintLayout and a RecyclerView. The inflate overloads inflate it and pass
 * the tree to bind, which resolves the four views by id in order and builds the holder, or throws
 * naming the first one missing.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

public final class LayoutSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addWordBtn;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout candidateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addWordBtn, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout candidateLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addWordBtn = addWordBtn;
    this.btnBack = btnBack;
    this.candidateLayout = candidateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done manually, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestionBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.addWordBtn;
      ImageView addWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWordBtn == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.candidateLayout;
      ConstraintLayout candidateLayout = ViewBindings.findChildViewById(rootView, id);
      if (candidateLayout == null) {
        break missingId;
      }

      // The id is recycler_view while the field is recyclerView; the layout must keep this
      // underscore spelling for the lookup to succeed.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutSuggestionBinding((ConstraintLayout) rootView, addWordBtn, btnBack,
          candidateLayout, recyclerView);
    }
    // Because id was set before each lookup, the message names the view that broke out, e.g.
    // btnBack when addWordBtn exists but btnBack does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
