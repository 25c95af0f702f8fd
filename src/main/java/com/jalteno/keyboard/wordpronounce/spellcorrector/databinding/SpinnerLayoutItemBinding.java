/*
 * Wraps the spinner item layout, whose whole tree is a single TextView. inflate builds it from
 * R.layout.spinner_layout_item, and bind only casts the root. There are no child lookups and no
 * missing-ID error path, so getRoot() is the only way to reach the text view.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

public final class SpinnerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerLayoutItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the cast in bind runs on the bare root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutItemBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView" instead of a bare
    // cast failure later. Because nothing is looked up, this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new SpinnerLayoutItemBinding((TextView) rootView);
  }
}
