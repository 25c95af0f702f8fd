/*
 * Binds listitem_dictionary, whose root is a LinearLayout, to the typed fields that
 * DictionaryAdapter.VH fills for each meaning. DictionaryAdapter's onCreateViewHolder calls
 * inflate with attachToParent false, so the row is created unattached and the RecyclerView adds it
 * itself. bind then looks up the nine required views in order and either builds the binding or
 * throws, naming the first missing ID.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

/**
 * Typed handles to the views of listitem_dictionary, one row per meaning.
 */
public final class ListitemDictionaryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which RecyclerView.ViewHolder receives as the item
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView definition;

  @NonNull
  public final LinearLayout definitionLayout;

  @NonNull
  public final TextView example;

  @NonNull
  public final LinearLayout exampleLayout;

  @NonNull
  public final GridLayout gridSynonyms;

  @NonNull
  public final ImageView ivSpeakDefinition;

  @NonNull
  public final ImageView ivSpeakExample;

  @NonNull
  public final LinearLayout llSynonyms;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListitemDictionaryBinding(@NonNull LinearLayout rootView, @NonNull TextView definition,
      @NonNull LinearLayout definitionLayout, @NonNull TextView example,
      @NonNull LinearLayout exampleLayout, @NonNull GridLayout gridSynonyms,
      @NonNull ImageView ivSpeakDefinition, @NonNull ImageView ivSpeakExample,
      @NonNull LinearLayout llSynonyms, @NonNull TextView type) {
    this.rootView = rootView;
    this.definition = definition;
    this.definitionLayout = definitionLayout;
    this.example = example;
    this.exampleLayout = exampleLayout;
    this.gridSynonyms = gridSynonyms;
    this.ivSpeakDefinition = ivSpeakDefinition;
    this.ivSpeakExample = ivSpeakExample;
    this.llSynonyms = llSynonyms;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.listitem_dictionary, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      // With a non-null parent, the row is added as its last child, carrying the layout params
      // inflate already gave it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDictionaryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.definition;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The generic result is cast to TextView at this assignment, so another view class under
      // this ID throws ClassCastException.
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definitionLayout;
      LinearLayout definitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (definitionLayout == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.exampleLayout;
      LinearLayout exampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exampleLayout == null) {
        break missingId;
      }

      id = R.id.gridSynonyms;
      // gridSynonyms is typed as the platform GridLayout, matching the GridLayout.LayoutParams
      // that DictionaryAdapter gives each synonym cell.
      GridLayout gridSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (gridSynonyms == null) {
        break missingId;
      }

      id = R.id.ivSpeakDefinition;
      ImageView ivSpeakDefinition = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakDefinition == null) {
        break missingId;
      }

      id = R.id.ivSpeakExample;
      ImageView ivSpeakExample = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakExample == null) {
        break missingId;
      }

      id = R.id.llSynonyms;
      LinearLayout llSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (llSynonyms == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ListitemDictionaryBinding((LinearLayout) rootView, definition, definitionLayout,
          example, exampleLayout, gridSynonyms, ivSpeakDefinition, ivSpeakExample, llSynonyms,
          type);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no resource, and that
    // exception then replaces this one.
    String missingId = rootView.getResources().getResourceName(id);
    // With type missing, the message is "Missing required view with ID: " followed by a name such
    // as <package>:id/type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
