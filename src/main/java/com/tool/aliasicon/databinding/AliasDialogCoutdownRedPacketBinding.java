/*
 * Holds the red packet countdown dialog's views: title, message, countdown and skip button.
 * inflate builds the layout detached, the constructor looks up each view by id, and getRoot gives
 * the dialog its content view, whose labels the caller then updates.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

/**
 * Binds alias_dialog_coutdown_red_packet, the red packet countdown: title, remaining time, seconds and skip.
 */
public final class AliasDialogCoutdownRedPacketBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView tvCountdown;
    public final Button btnSkip;

    private AliasDialogCoutdownRedPacketBinding(View rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvMessage = rootView.findViewById(R.id.tv_message);
        tvCountdown = rootView.findViewById(R.id.tv_countdown);
        // btnSkip is typed Button, so the layout's btn_skip element must be a Button or a subclass
        // of it, or the assignment throws ClassCastException.
        btnSkip = rootView.findViewById(R.id.btn_skip);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static AliasDialogCoutdownRedPacketBinding inflate(LayoutInflater inflater) {
        return new AliasDialogCoutdownRedPacketBinding(inflater.inflate(R.layout.alias_dialog_coutdown_red_packet, null, false));
    }
}
