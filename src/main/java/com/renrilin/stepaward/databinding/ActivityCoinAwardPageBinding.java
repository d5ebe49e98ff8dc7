/*
 * Minimal binding that exposes only a RelativeLayout root. It has no inflate or bind, so
 * rootLayout must be assigned before getRoot is called.
 */
package com.renrilin.stepaward.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCoinAwardPageBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
