/*
 * Binds the translation languages layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView. bind finds languagesRV, then translateToTextView, and builds the binding only when
 * both exist, casting the root at that point. Otherwise a NullPointerException names the first
 * missing id.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

public final class TranslationLanguagesBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView languagesRV;

  @NonNull
  public final TextView translateToTextView;

  private TranslationLanguagesBinding(@NonNull final ConstraintLayout rootView, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView textView)
  {
    this.rootView = rootView;
    this.languagesRV = recyclerView;
    this.translateToTextView = textView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static TranslationLanguagesBinding inflate(@NonNull final LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static TranslationLanguagesBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup root, final boolean attachToParent)
  {
    // The view is never attached here. The explicit addView does any attaching, so root must be
    // non-null whenever attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.translation_languages, root, false);
    if(attachToParent)
    {
      root.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static TranslationLanguagesBinding bind(@NonNull final View view)
  {
    // This is looked up first. If it is absent, translateToTextView is never checked and the
    // message names languagesRV.
    int id = R.id.languagesRV;
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
    if(recyclerView != null)
    {
      id = R.id.translateToTextView;
      TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
      if(textView != null)
      {
        // The cast happens only after both children are found, so a root of another type fails
        // here with ClassCastException.
        return new TranslationLanguagesBinding((ConstraintLayout)view, recyclerView, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
