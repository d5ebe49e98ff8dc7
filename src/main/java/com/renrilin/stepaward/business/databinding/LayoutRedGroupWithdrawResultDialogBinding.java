/*
 * Gives the withdrawal result dialog's code direct fields for the amount, title, close and confirm
 * labels, the process list and the ad slot. inflate builds the layout, may attach it to a parent,
 * and hands the root to the private constructor, which looks up every child by id once. getRoot
 * returns that root as the dialog's content.
 */
package com.renrilin.stepaward.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.business.R;

/**
 * Binds layout_red_group_withdraw_result_dialog, the withdrawal result with its processing steps and an ad.
 */
public final class LayoutRedGroupWithdrawResultDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView tvAmount, tvTitle, btnClose, btnConfirm;
    @NonNull
    public final RecyclerView rvProcess;

    /**
     * Private, so instances come only from inflate, which supplies this layout's LinearLayout
     * root.
     */
    private LayoutRedGroupWithdrawResultDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.ad_container);
        tvAmount = rootView.findViewById(R.id.tv_amount);
        tvTitle = rootView.findViewById(R.id.tv_title);
        btnClose = rootView.findViewById(R.id.btn_close);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        rvProcess = rootView.findViewById(R.id.rv_process);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedGroupWithdrawResultDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                                    boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; attaching is done by
        // hand below, and when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_red_group_withdraw_result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutRedGroupWithdrawResultDialogBinding((LinearLayout) root);
    }
}
