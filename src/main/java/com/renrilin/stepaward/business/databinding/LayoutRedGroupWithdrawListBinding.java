/*
 * Ties the withdraw options grid's layout to typed fields. inflate builds the tree against the
 * given parent, adds it to that parent only when asked, and hands the root to the private
 * constructor, which finds every child once by id. The included panel is wrapped as a ViewBinding
 * whose only use is getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.business.R;

/**
 * Binds layout_red_group_withdraw_list, the withdraw options grid with its progress and buttons; layoutTop
 * is the included reward ad panel (layout_red_group_ad_progress).
 */
public final class LayoutRedGroupWithdrawListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewBinding layoutTop;
    /**
     * Several fields share one declaration, but each one is still assigned once in the
     * constructor.
     */
    @NonNull
    public final TextView btnOpen, btnConfirm, btnWithdraw, tvTips, tvSubtitle, tvNote, tvTimer, tvSpan, tvTitle, tvCash;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ImageView ivBanner, ivTips;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final View layoutCoin;

    private LayoutRedGroupWithdrawListBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        View top = rootView.findViewById(R.id.layout_top);
        // ViewBinding has the single method getRoot, so this lambda is a binding for the included
        // panel that returns the view found above. That panel's children are reached by calling
        // findViewById on this view.
        layoutTop = () -> top;
        btnOpen = rootView.findViewById(R.id.btn_open);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        btnWithdraw = rootView.findViewById(R.id.btn_withdraw);
        tvTips = rootView.findViewById(R.id.tv_tips);
        tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        tvNote = rootView.findViewById(R.id.tv_note);
        tvTimer = rootView.findViewById(R.id.tv_timer);
        tvSpan = rootView.findViewById(R.id.tv_span);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvCash = rootView.findViewById(R.id.tv_cash);
        rvList = rootView.findViewById(R.id.rv_list);
        ivBanner = rootView.findViewById(R.id.iv_banner);
        ivTips = rootView.findViewById(R.id.iv_tips);
        pbProgress = rootView.findViewById(R.id.pb_progress); // the grid's own: it comes before the included panel's
        layoutCoin = rootView.findViewById(R.id.layout_coin);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedGroupWithdrawListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing parent with attach set to false lets the parent build layout params from the
        // root's layout_ attributes, so those attributes survive the addView below.
        View root = inflater.inflate(R.layout.layout_red_group_withdraw_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return new LayoutRedGroupWithdrawListBinding((FrameLayout) root);
    }
}
