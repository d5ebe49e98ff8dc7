/*
 * Binds the fragment_red_envelope_reminder layout: a ConstraintLayout root and eleven children
 * typed as ImageView, TextView, ConstraintLayout, BLConstraintLayout and BLTextView. inflate
 * inflates the layout and passes its root to bind. bind looks each child up by id in declaration
 * order and either builds the binding or throws a NullPointerException naming the first id that
 * did not resolve. Fields are final and set only by the constructor.
 */
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.StringDecoder;

public final class FragmentRedEnvelopeReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView call;

  /**
   * Declared as BLConstraintLayout, so the view with id content in the layout must be that class
   * or a subclass. A plain ConstraintLayout there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout content;

  @NonNull
  public final ImageView iconMusic;

  @NonNull
  public final TextView look;

  @NonNull
  public final ImageView music;

  @NonNull
  public final ImageView openRob;

  @NonNull
  public final TextView share;

  @NonNull
  public final BLTextView text2;

  @NonNull
  public final TextView tvMusic;

  /**
   * Arguments are stored unchecked, and the order must follow the fields. Several parameters share
   * the ImageView or TextView type, so a swap still compiles and wires the wrong view.
   */
  public FragmentRedEnvelopeReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ConstraintLayout bottom, @NonNull TextView call,
      @NonNull BLConstraintLayout content, @NonNull ImageView iconMusic, @NonNull TextView look,
      @NonNull ImageView music, @NonNull ImageView openRob, @NonNull TextView share,
      @NonNull BLTextView text2, @NonNull TextView tvMusic) {
    this.rootView = rootView;
    this.background = background;
    this.bottom = bottom;
    this.call = call;
    this.content = content;
    this.iconMusic = iconMusic;
    this.look = look;
    this.music = music;
    this.openRob = openRob;
    this.share = share;
    this.text2 = text2;
    this.tvMusic = tvMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedEnvelopeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedEnvelopeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind to cast to ConstraintLayout, and
    // parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_red_envelope_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedEnvelopeReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The resource id is bg while the field is named background; the lookup goes by the id.
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.content;
      BLConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconMusic;
      ImageView iconMusic = rootView.findViewById(id);
      if (iconMusic == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      id = R.id.music;
      ImageView music = rootView.findViewById(id);
      if (music == null) {
        break missingId;
      }

      id = R.id.openRob;
      ImageView openRob = rootView.findViewById(id);
      if (openRob == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text2;
      // Like content, this lookup requires the view with id text2 to be a BLTextView, or the
      // assignment throws ClassCastException rather than breaking out.
      BLTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentRedEnvelopeReminderBinding((ConstraintLayout) rootView, background, bottom,
          call, content, iconMusic, look, music, openRob, share, text2, tvMusic);
    }
    // Example: if the tree had no view with id openRob, the seven lookups from bg through music
    // succeed. id is then left at R.id.openRob, and the exception message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
