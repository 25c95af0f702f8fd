/*
 * Binds a card layout whose root is a CardView holding a TextView for the name and a
 * CircleImageView for the emoji. Unlike the other bindings here, bind casts the root before any
 * lookup. It then finds the two children in order and names the first missing one in a
 * NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hindi.chat.keyboard.R;

public final class ToneRecyclerviewSampleBinding implements ViewBinding
{
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast card for both.
   */
  @NonNull
  public final CardView toneBtn;

  @NonNull
  public final TextView toneCategoryName;
  @NonNull
  public final CircleImageView toneTypeEmoji;

  private ToneRecyclerviewSampleBinding(@NonNull final CardView rootView, @NonNull final CardView cardView,
      @NonNull final TextView textView, @NonNull final CircleImageView circleImageView)
  {
    this.rootView = rootView;
    this.toneBtn = cardView;
    this.toneCategoryName = textView;
    this.toneTypeEmoji = circleImageView;
  }

  @NonNull
  @Override
  public CardView getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static ToneRecyclerviewSampleBinding inflate(@NonNull final LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ToneRecyclerviewSampleBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup root, final boolean attachToParent)
  {
    // The view is never attached here. The explicit addView below does any attaching, so root must
    // be non-null whenever attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.tone_recyclerview_sample, root, false);
    if(attachToParent)
    {
      root.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ToneRecyclerviewSampleBinding bind(@NonNull final View view)
  {
    // The cast runs first, so a view that is not a CardView fails with ClassCastException before
    // either child is checked.
    CardView cardView = (CardView)view;
    int id = R.id.toneCategoryName;
    TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
    if(textView != null)
    {
      id = R.id.toneTypeEmoji;
      CircleImageView circleImageView = (CircleImageView)ViewBindings.findChildViewById(view, id);
      if(circleImageView != null)
      {
        return new ToneRecyclerviewSampleBinding(cardView, cardView, textView, circleImageView);
      }
    }
    // id holds toneCategoryName when the name view is missing, and toneTypeEmoji when only the
    // image is missing. getResourceName turns it into the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
