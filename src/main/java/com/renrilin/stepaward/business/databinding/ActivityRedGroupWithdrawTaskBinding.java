/*
 * Ties the red-packet withdrawal page's layout to its four custom panel views. inflate builds the
 * tree with no parent, and the private constructor finds each panel once by id. The page then
 * reaches the withdraw options, the reward progress, both result views and the tips panel through
 * these fields and getRoot.
 */
package com.renrilin.stepaward.business.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.business.R;
import com.renrilin.stepaward.business.redpacakge.view.NewRedGroupWithDrawResultView;
import com.renrilin.stepaward.business.redpacakge.view.RedGroupTipsView;
import com.renrilin.stepaward.business.redpacakge.view.RedGroupWithDrawResultView;
import com.renrilin.stepaward.business.redpacakge.view.RedGroupWithDrawView;

/**
 * Binds activity_red_group_withdraw_task: the withdraw options, the reward progress, the withdrawal result
 * and the tips panel of the red-packet withdrawal page.
 */
public final class ActivityRedGroupWithdrawTaskBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RedGroupWithDrawView taskProgress;
    @NonNull
    public final RedGroupWithDrawResultView resultView;
    @NonNull
    public final NewRedGroupWithDrawResultView newResultView;
    @NonNull
    public final RedGroupTipsView pageView;

    /**
     * The fields have the custom view types, so each id must sit on a view of that class. The
     * assignment from findViewById's generic result is cast at runtime and throws on a mismatch.
     */
    private ActivityRedGroupWithdrawTaskBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        taskProgress = rootView.findViewById(R.id.task_progress);
        resultView = rootView.findViewById(R.id.result_view);
        newResultView = rootView.findViewById(R.id.new_result_view);
        pageView = rootView.findViewById(R.id.page_view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedGroupWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout's root must be a FrameLayout, or the cast throws.
        return new ActivityRedGroupWithdrawTaskBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_red_group_withdraw_task, null, false));
    }
}
