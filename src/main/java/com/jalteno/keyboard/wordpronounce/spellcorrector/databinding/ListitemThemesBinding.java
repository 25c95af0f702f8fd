/*
 * Wraps the theme list item layout. inflate builds the view tree from R.layout.listitem_themes and
 * hands it to bind, which looks up each required child by ID once and keeps it in a final field,
 * so callers can use clSelected and ivThumbnail without further lookups. The root must be a
 * ConstraintLayout and is also exposed as clImage, so getRoot() and clImage refer to the same
 * view. If either child is missing, bind throws instead of returning a partial binding.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

public final class ListitemThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clSelected;

  @NonNull
  public final ImageView ivThumbnail;

  private ListitemThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clSelected,
      @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clSelected = clSelected;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the children can be bound before any attaching;
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.listitem_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemThemesBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout; this same object
    // becomes clImage below.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found; the code after the block turns it into the error message.
    missingId: {
      id = R.id.clSelected;
      ConstraintLayout clSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSelected == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      return new ListitemThemesBinding((ConstraintLayout) rootView, root, clSelected, ivThumbnail);
    }
    // Example: if clSelected is found but ivThumbnail is not, id still holds R.id.ivThumbnail, and
    // the message ends with that resource's full name, of the form package:id/ivThumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
