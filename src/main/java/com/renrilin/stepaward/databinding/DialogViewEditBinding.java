/*
 * Minimal binding holding only a RelativeLayout root. Nothing here sets rootLayout, so the caller
 * assigns it before calling getRoot.
 */
package com.renrilin.stepaward.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogViewEditBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
