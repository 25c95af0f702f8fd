/*
 * Binds the tone categories layout, a ConstraintLayout root holding a RecyclerView and a TextView.
 * bind looks up the RecyclerView first and the TextView second, and casts the root only when both
 * are found. The first missing id is named in a NullPointerException.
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

public final class ToneCategoriesBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView toneCategoryRV;

  @NonNull
  public final TextView toneCategoryTV;

  private ToneCategoriesBinding(@NonNull final ConstraintLayout rootView, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView textView)
  {
    this.rootView = rootView;
    this.toneCategoryRV = recyclerView;
    this.toneCategoryTV = textView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static ToneCategoriesBinding inflate(@NonNull final LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ToneCategoriesBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup root, final boolean attachToParent)
  {
    // The view is never attached here. When attachToParent is true, the explicit addView does the
    // attaching and root must be non-null.
    View inflate = layoutInflater.inflate(R.layout.tone_categories, root, false);
    if(attachToParent)
    {
      root.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ToneCategoriesBinding bind(@NonNull final View view)
  {
    // id is reassigned before each lookup so the exception below can name exactly the missing
    // view. If toneCategoryRV is absent, the TextView is never looked up.
    int id = R.id.toneCategoryRV;
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
    if(recyclerView != null)
    {
      id = R.id.toneCategoryTV;
      TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
      if(textView != null)
      {
        // The root is cast last, so a root that is not a ConstraintLayout is reported as
        // ClassCastException only after both children are found.
        return new ToneCategoriesBinding((ConstraintLayout)view, recyclerView, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
