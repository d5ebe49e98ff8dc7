/*
 * Wraps the reward loading layout and exposes only its FrameLayout root. inflate creates the view
 * and may attach it, and getRoot hands it to whatever shows the overlay.
 */
package com.renrilin.stepaward.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.business.R;

/**
 * Binds layout_reward_loading, the loading overlay shown while a reward ad comes up.
 */
public final class LayoutRewardLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutRewardLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRewardLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_reward_loading, parent, false);
        if (attachToParent) {
            // parent may be null for a detached overlay only while attachToParent is false; when
            // attachToParent is true, a null parent throws NullPointerException.
            parent.addView(root);
        }
        // The layout's root must stay a FrameLayout for this cast to succeed.
        return new LayoutRewardLoadingBinding((FrameLayout) root);
    }
}
