/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes that root through the
 * ViewBinding contract. The binding holds no child view references, only the root. inflate always
 * ends in bind, which does a null check and a cast.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.R;

public final class MicRecordingSmartbarBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  private MicRecordingSmartbarBinding(@NonNull final ConstraintLayout rootView)
  {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static MicRecordingSmartbarBinding inflate(@NonNull final LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static MicRecordingSmartbarBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup root, final boolean attachToParent)
  {
    // The view is inflated without attaching and added afterwards, so root, when given, still
    // supplies LayoutParams. When attachToParent is true, root must be non-null or addView throws
    // NullPointerException.
    View inflate = layoutInflater.inflate(R.layout.mic_recording_smartbar, root, false);
    if(attachToParent)
    {
      root.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static MicRecordingSmartbarBinding bind(@NonNull final View view)
  {
    if(view != null)
    {
      // A view whose type is not ConstraintLayout fails this cast with ClassCastException rather
      // than the null-check message.
      return new MicRecordingSmartbarBinding((ConstraintLayout)view);
    }
    throw new NullPointerException("rootView");
  }
}
