/*
 * Exposes the loading dialog's message and progress bar. inflate builds the layout with no parent,
 * the constructor finds both views by id, and getRoot returns the tree for the dialog to show.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

/**
 * Binds alias_dialog_loading, the ad loading dialog: its message and progress.
 */
public final class AliasDialogLoadingBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvMessage;
    public final ProgressBar progressBar;

    private AliasDialogLoadingBinding(View rootView) {
        this.rootView = rootView;
        tvMessage = rootView.findViewById(R.id.tv_message);
        progressBar = rootView.findViewById(R.id.progress_bar);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static AliasDialogLoadingBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout params from the XML are lost, so the view's eventual
        // container decides its size.
        return new AliasDialogLoadingBinding(inflater.inflate(R.layout.alias_dialog_loading, null, false));
    }
}
