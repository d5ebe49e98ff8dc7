/*
 * Ties the ad loading page's layout to typed fields. inflate builds the tree without a parent, and
 * the private constructor looks up the loading text, the progress bar and the two ad containers
 * once each by id. Callers use these fields alongside the root from getRoot.
 */
package com.elravo.yangwang.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;

/**
 * Binds activity_super_load, the ad loading page: loading text, progress bar, top ad and re-show containers.
 */
public final class ActivitySuperLoadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout topAdContainer;
    @NonNull
    public final FrameLayout reShowContainer;

    private ActivitySuperLoadBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        tvLoading = rootView.findViewById(R.id.tv_loading);
        progressBar = rootView.findViewById(R.id.progress_bar);
        topAdContainer = rootView.findViewById(R.id.top_ad_container);
        reShowContainer = rootView.findViewById(R.id.re_show_container);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuperLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so its layout_ attributes get no layout params
        // here. It must be a FrameLayout, or the cast throws.
        return new ActivitySuperLoadBinding((FrameLayout) inflater.inflate(R.layout.activity_super_load, null, false));
    }
}
