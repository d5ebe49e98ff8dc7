/*
 * The LinearLayout root is a public, mutable field that no constructor here sets, and getRoot
 * returns its current value.
 */
package com.renrilin.stepaward.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTutorialsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
