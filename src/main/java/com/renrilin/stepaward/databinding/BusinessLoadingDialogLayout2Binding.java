/*
 * Minimal binding that exposes only a RelativeLayout root. With no inflate or bind, rootLayout
 * must be assigned by the caller before getRoot is used.
 */
package com.renrilin.stepaward.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BusinessLoadingDialogLayout2Binding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
