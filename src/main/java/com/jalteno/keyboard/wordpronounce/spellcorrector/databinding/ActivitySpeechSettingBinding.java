/*
 * Gives typed access to the activity_speech_setting layout: three seek bars with their labels, two
 * buttons, a card, and the included toolbar as a nested binding. inflate creates the view tree and
 * passes its root to bind, which checks every required ID before building the instance. If one is
 * absent, bind throws instead of returning a partly filled object. After construction every public
 * field is final and non-null.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteno.keyboard.wordpronounce.spellcorrector.R;

public final class ActivitySpeechSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the supplied root
   * to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final SeekBar pitchSeekbar;

  @NonNull
  public final SeekBar speedSeekbar;

  /**
   * A nested binding rather than a View; bind builds it with ToolbarLayoutBinding.bind over the
   * view found by the toolbarIncluded ID.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  @NonNull
  public final TextView tvPitchLabel;

  @NonNull
  public final TextView tvSpeedLabel;

  @NonNull
  public final TextView tvVolumeLabel;

  @NonNull
  public final SeekBar volumeSeekbar;

  /**
   * Private, so instances come only from bind, after every reference has been checked against
   * null.
   */
  private ActivitySpeechSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSave, @NonNull CardView cvAd,
      @NonNull SeekBar pitchSeekbar, @NonNull SeekBar speedSeekbar,
      @NonNull ToolbarLayoutBinding toolbarIncluded, @NonNull TextView tvPitchLabel,
      @NonNull TextView tvSpeedLabel, @NonNull TextView tvVolumeLabel,
      @NonNull SeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.cvAd = cvAd;
    this.pitchSeekbar = pitchSeekbar;
    this.speedSeekbar = speedSeekbar;
    this.toolbarIncluded = toolbarIncluded;
    this.tvPitchLabel = tvPitchLabel;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvVolumeLabel = tvVolumeLabel;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach; the returned root is detached, and the caller is responsible
   * for placing getRoot on screen.
   */
  @NonNull
  public static ActivitySpeechSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the new root as the return value, which bind needs, while
   * still letting the parent supply layout parameters. The manual addView means a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivitySpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speech_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    // Any lookup that returns null jumps past the return to the throw, with id left at the ID that
    // failed. Only the first absent view in the listed order is reported: if both tvPitchLabel and
    // volumeSeekbar were absent, the message would name tvPitchLabel.
    missingId: {
      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvAd;
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.pitchSeekbar;
      SeekBar pitchSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (pitchSeekbar == null) {
        break missingId;
      }

      id = R.id.speedSeekbar;
      SeekBar speedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekbar == null) {
        break missingId;
      }

      id = R.id.toolbarIncluded;
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      // The toolbar binding is built in the middle of the sequence, so whatever
      // ToolbarLayoutBinding.bind does with the included view happens before the three label
      // lookups run.
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      id = R.id.tvPitchLabel;
      TextView tvPitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeedLabel;
      TextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvVolumeLabel;
      TextView tvVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeLabel == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a ConstraintLayout throws ClassCastException
      // even after all lookups pass.
      return new ActivitySpeechSettingBinding((ConstraintLayout) rootView, btnReset, btnSave, cvAd,
          pitchSeekbar, speedSeekbar, binding_toolbarIncluded, tvPitchLabel, tvSpeedLabel,
          tvVolumeLabel, volumeSeekbar);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a readable name of
    // the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the view's name makes a layout without a required view fail when bound, rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
