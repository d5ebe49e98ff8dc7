/*
 * getRoot hands back the public, non-final rootView field as it stands, so its value is whatever a
 * caller last assigned.
 */
package com.renrilin.stepaward.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBasketballListBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
