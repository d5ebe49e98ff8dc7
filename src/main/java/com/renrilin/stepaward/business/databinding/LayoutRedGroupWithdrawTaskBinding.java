/*
 * Wraps the withdrawal task layout, whose FrameLayout root is the only view it exposes. inflate
 * builds the tree and may add it to a parent, and getRoot returns it for the caller to place or
 * fill.
 */
package com.renrilin.stepaward.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.business.R;

/**
 * Binds layout_red_group_withdraw_task, which has no views of its own to bind.
 */
public final class LayoutRedGroupWithdrawTaskBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutRedGroupWithdrawTaskBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedGroupWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing parent with attach set to false lets its layout params apply; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_red_group_withdraw_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutRedGroupWithdrawTaskBinding((FrameLayout) root);
    }
}
