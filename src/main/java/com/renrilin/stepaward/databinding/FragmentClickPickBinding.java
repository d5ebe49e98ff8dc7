/*
 * getRoot simply returns the public, mutable rootView field, so the root is whatever a caller last
 * assigned to it.
 */
package com.renrilin.stepaward.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentClickPickBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
