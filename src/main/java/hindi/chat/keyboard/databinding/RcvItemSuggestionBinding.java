/*
 * Binds a suggestion item layout whose root view is itself a TextView. That one view serves as
 * both the root and the textSuggest field. inflate builds the view from the layout and hands it to
 * bind, which does a null check and a cast without any child lookup.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.R;

public final class RcvItemSuggestionBinding implements ViewBinding
{
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textSuggest;

  private RcvItemSuggestionBinding(@NonNull final TextView rootView, @NonNull final TextView textSuggest)
  {
    this.rootView = rootView;
    this.textSuggest = textSuggest;
  }

  @NonNull
  @Override
  public TextView getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static RcvItemSuggestionBinding inflate(@NonNull final LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static RcvItemSuggestionBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup root, final boolean attachToParent)
  {
    // The view is never attached here. The explicit addView below does any attaching, so root must
    // be non-null whenever attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.rcv_item_suggestion, root, false);
    if(attachToParent)
    {
      root.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static RcvItemSuggestionBinding bind(@NonNull final View view)
  {
    if(view != null)
    {
      TextView textView = (TextView) view;
      // The root doubles as the suggestion text, so both constructor arguments are the same
      // object. A view that is not a TextView fails here with ClassCastException.
      return new RcvItemSuggestionBinding(textView, textView);
    }
    throw new NullPointerException("rootView");
  }
}
