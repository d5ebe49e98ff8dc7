/*
 * Ties the reward progress panel's layout to typed fields, using the same steps as the withdraw
 * list binding. inflate builds the tree against the parent, adds it only when asked, and the
 * constructor finds each child once by id.
 */
package com.renrilin.stepaward.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.business.R;

/**
 * Binds layout_red_group_withdraw_result, the reward progress panel; adPanel is the included reward ad
 * panel (layout_red_group_ad_progress).
 */
public final class LayoutRedGroupWithdrawResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewBinding adPanel;
    /**
     * Seven TextViews share one declaration, the two buttons among them, and each is assigned once
     * below.
     */
    @NonNull
    public final TextView subtitleText, titleText, statusText, countdownText, rewardAmountText, closeButton, withdrawButton;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final ProgressBar rewardProgress;
    @NonNull
    public final View rewardPanel;

    private LayoutRedGroupWithdrawResultBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        View panel = rootView.findViewById(R.id.ad_panel);
        // This is a lambda over ViewBinding's single method, so adPanel.getRoot() returns the
        // included panel found above. Its children are looked up from that view.
        adPanel = () -> panel;
        subtitleText = rootView.findViewById(R.id.subtitle_text);
        titleText = rootView.findViewById(R.id.title_text);
        statusText = rootView.findViewById(R.id.status_text);
        countdownText = rootView.findViewById(R.id.countdown_text);
        rewardAmountText = rootView.findViewById(R.id.reward_amount_text);
        closeButton = rootView.findViewById(R.id.close_button);
        withdrawButton = rootView.findViewById(R.id.withdraw_button);
        titleImage = rootView.findViewById(R.id.title_image);
        rewardProgress = rootView.findViewById(R.id.reward_progress);
        rewardPanel = rootView.findViewById(R.id.reward_panel);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedGroupWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root layout params from
        // its layout_ attributes, and the addView below then keeps them.
        View root = inflater.inflate(R.layout.layout_red_group_withdraw_result, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return new LayoutRedGroupWithdrawResultBinding((FrameLayout) root);
    }
}
