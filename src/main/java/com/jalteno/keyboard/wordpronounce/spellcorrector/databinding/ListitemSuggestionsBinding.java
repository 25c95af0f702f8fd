package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

/**
 * The whole listitem_suggestions layout is one TextView, so tvSuggestion and getRoot() return the
 * same object.
 */
public final class ListitemSuggestionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSuggestion;

  private ListitemSuggestionsBinding(@NonNull TextView rootView, @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.listitem_suggestions, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSuggestionsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a caller from passing null, so the check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the TextView itself; a root of another type fails with ClassCastException.
    TextView tvSuggestion = (TextView) rootView;

    return new ListitemSuggestionsBinding((TextView) rootView, tvSuggestion);
  }
}
