/*
 * Binds the red-packet group screen's layout and exposes its RecyclerView. inflate builds the tree
 * with no parent, the constructor finds the list by id, and getRoot returns the root to set as
 * content.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

/**
 * Binds alias_activity_red_packet_group, the red-packet group screen: its list.
 */
public final class AliasActivityRedPacketGroupBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private AliasActivityRedPacketGroupBinding(View rootView) {
        this.rootView = rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static AliasActivityRedPacketGroupBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout params from the XML are dropped; the container it
        // is later placed in supplies its own.
        return new AliasActivityRedPacketGroupBinding(inflater.inflate(R.layout.alias_activity_red_packet_group, null, false));
    }
}
