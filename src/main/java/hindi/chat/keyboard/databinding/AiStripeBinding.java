/*
 * Gives typed access to the ai_stripe layout, a ConstraintLayout root with eight required child
 * views. The inflate overloads create the tree and hand it to bind, which looks each child up by
 * id in a fixed order. It either returns a holder with every field set or throws naming the first
 * id it could not find. Fields are final and assigned once, so callers read them directly.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

public final class AiStripeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiClose;

  @NonNull
  public final ImageView aiImg;

  @NonNull
  public final RecyclerView aiRV;

  @NonNull
  public final ImageView closeKbShortCuts;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView openKbShortCuts;

  @NonNull
  public final ImageView tapToStartBg;

  @NonNull
  public final TextView tapToStartTV;

  /**
   * Private so instances come only from bind, which calls it only after all eight lookups returned
   * non-null.
   */
  private AiStripeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiClose,
      @NonNull ImageView aiImg, @NonNull RecyclerView aiRV,
      @NonNull ImageView closeKbShortCuts, @NonNull Guideline guideline2,
      @NonNull ImageView openKbShortCuts, @NonNull ImageView tapToStartBg,
      @NonNull TextView tapToStartTV) {
    this.rootView = rootView;
    this.aiClose = aiClose;
    this.aiImg = aiImg;
    this.aiRV = aiRV;
    this.closeKbShortCuts = closeKbShortCuts;
    this.guideline2 = guideline2;
    this.openKbShortCuts = openKbShortCuts;
    this.tapToStartBg = tapToStartBg;
    this.tapToStartTV = tapToStartTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiStripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false lets the inflater compute layout
    // params; the manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ai_stripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiStripeBinding bind(@NonNull View rootView) {

    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found; the labeled block avoids eight nested ifs.
    int id;
    missingId: {
      id = R.id.aiClose;
      ImageView aiClose = ViewBindings.findChildViewById(rootView, id);
      if (aiClose == null) {
        break missingId;
      }

      id = R.id.aiImg;
      ImageView aiImg = ViewBindings.findChildViewById(rootView, id);
      if (aiImg == null) {
        break missingId;
      }

      id = R.id.aiRV;
      RecyclerView aiRV = ViewBindings.findChildViewById(rootView, id);
      if (aiRV == null) {
        break missingId;
      }

      id = R.id.closeKbShortCuts;
      ImageView closeKbShortCuts = ViewBindings.findChildViewById(rootView, id);
      if (closeKbShortCuts == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.openKbShortCuts;
      ImageView openKbShortCuts = ViewBindings.findChildViewById(rootView, id);
      if (openKbShortCuts == null) {
        break missingId;
      }

      id = R.id.tapToStartBg;
      ImageView tapToStartBg = ViewBindings.findChildViewById(rootView, id);
      if (tapToStartBg == null) {
        break missingId;
      }

      id = R.id.tapToStartTV;
      TextView tapToStartTV = ViewBindings.findChildViewById(rootView, id);
      if (tapToStartTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other root throws
      // ClassCastException.
      return new AiStripeBinding((ConstraintLayout) rootView, aiClose, aiImg, aiRV, closeKbShortCuts,
          guideline2, openKbShortCuts, tapToStartBg, tapToStartTV);
    }
    // getResourceName turns the int id into its package:type/name form for the message; since
    // lookups stop at the first miss, a tree lacking both aiRV and tapToStartTV reports only aiRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
