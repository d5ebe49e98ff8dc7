/*
 * Gives the opened red packet dialog its title, subtitle and reward labels. inflate builds the
 * layout unattached, the constructor resolves the three TextViews by id once, and getRoot returns
 * the root for the dialog to display.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

/**
 * Binds alias_dialog_red_packet_accept, the opened red packet: title, subtitle and amount.
 */
public final class AliasDialogRedPacketAcceptBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvReward;

    private AliasDialogRedPacketAcceptBinding(View rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        tvReward = rootView.findViewById(R.id.tv_reward);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static AliasDialogRedPacketAcceptBinding inflate(LayoutInflater inflater) {
        // Detached inflation drops the root's layout params from the XML, so whatever receives
        // getRoot must supply them.
        return new AliasDialogRedPacketAcceptBinding(inflater.inflate(R.layout.alias_dialog_red_packet_accept, null, false));
    }
}
