/*
 * Gives the alias_activity_wx_change screen's code its title, amount and reward labels as fields.
 * inflate builds the layout without a parent, the constructor resolves the three TextViews by id,
 * and getRoot returns the tree to set as content.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

/**
 * Binds alias_activity_wx_change, the WeChat change screen: title, amount and the last reward.
 */
public final class AliasActivityWxChangeBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final TextView tvAmount;
    public final TextView tvReward;

    private AliasActivityWxChangeBinding(View rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvAmount = rootView.findViewById(R.id.tv_amount);
        tvReward = rootView.findViewById(R.id.tv_reward);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static AliasActivityWxChangeBinding inflate(LayoutInflater inflater) {
        // With no parent, the caller must attach the root itself, for example through
        // setContentView.
        return new AliasActivityWxChangeBinding(inflater.inflate(R.layout.alias_activity_wx_change, null, false));
    }
}
