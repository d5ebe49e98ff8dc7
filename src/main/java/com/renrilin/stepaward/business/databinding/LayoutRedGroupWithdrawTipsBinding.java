/*
 * Exposes the withdrawal tips layout's text and button as fields. inflate builds the view tree and
 * may add it to a parent; the constructor resolves both views by id, and getRoot returns the
 * LinearLayout root to show.
 */
package com.renrilin.stepaward.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.business.R;

/**
 * Binds layout_red_group_withdraw_tips, the withdrawal tips text and the button that closes them.
 */
public final class LayoutRedGroupWithdrawTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tipsText, tipsButton;

    private LayoutRedGroupWithdrawTipsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null when the layout lacks the id, so both ids must stay in
        // layout_red_group_withdraw_tips.
        tipsText = rootView.findViewById(R.id.tips_text);
        tipsButton = rootView.findViewById(R.id.tips_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedGroupWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_red_group_withdraw_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root element to stay a LinearLayout, or inflate throws
        // ClassCastException.
        return new LayoutRedGroupWithdrawTipsBinding((LinearLayout) root);
    }
}
