/*
 * Binds the notification_other_dialog layout, whose root is a BLConstraintLayout, to a cancel
 * ImageView, two BLTextView buttons and three TextViews. Only the three-argument inflate is
 * offered: it inflates the layout and passes the root to bind. bind resolves the six children in
 * order and either builds the binding or throws a NullPointerException naming the first id that
 * did not resolve.
 */
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.StringDecoder;

public final class NotificationOtherDialogBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final BLTextView noButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final BLTextView yesButton;

  public NotificationOtherDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull BLTextView noButton, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull BLTextView yesButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.noButton = noButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calling this with attachToParent true needs a non-null parent, because addView is invoked on
   * it directly.
   */
  @NonNull
  public static NotificationOtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind then casts to
    // BLConstraintLayout.
    View root = inflater.inflate(R.layout.notification_other_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOtherDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The ids are no and yes, while the fields are noButton and yesButton; the lookups go by the
      // id.
      id = R.id.no;
      BLTextView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.yes;
      BLTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top of the inflated tree is not a
      // BLConstraintLayout, even though all six children were found.
      return new NotificationOtherDialogBinding((BLConstraintLayout) rootView, cancel, noButton,
          tv1, tv2, tv3, yesButton);
    }
    // Example: if the layout had no tv2, the cancel, no and tv1 lookups resolve and id stays at
    // R.id.tv2. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
