/*
 * Gives typed access to the ai_rv_design layout: a CardView root holding one TextView. Both
 * inflate overloads build the tree and pass it to bind, which finds the TextView by id and returns
 * the holder, or throws if it is absent.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

public final class AiRvDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView aiButton;

  @NonNull
  public final TextView aiCategoryTv;

  private AiRvDesignBinding(@NonNull CardView rootView, @NonNull CardView aiButton,
      @NonNull TextView aiCategoryTv) {
    this.rootView = rootView;
    this.aiButton = aiButton;
    this.aiCategoryTv = aiCategoryTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiRvDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiRvDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching happens
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_rv_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiRvDesignBinding bind(@NonNull View rootView) {

    // aiButton is the root itself rather than a looked-up child, so it and getRoot() return the
    // same CardView; a root of any other type throws ClassCastException here.
    CardView aiButton = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.aiCategoryTv;
      TextView aiCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (aiCategoryTv == null) {
        break missingId;
      }

      return new AiRvDesignBinding((CardView) rootView, aiButton, aiCategoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
