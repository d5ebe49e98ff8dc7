/*
 * rootView is a public, non-final RelativeLayout field that callers assign directly; getRoot
 * returns whatever it holds at that moment.
 */
package com.renrilin.stepaward.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMaterialNotificationStyleBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
