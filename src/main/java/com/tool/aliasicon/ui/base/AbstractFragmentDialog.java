package com.tool.aliasicon.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the module's view-binding dialogs: the binding is the dialog's view; once it is created the views,
 * the saved state and the data are set up. A dialog that isn't dismissible ignores back and outside taps.
 */
public abstract class AbstractFragmentDialog<VB extends ViewBinding> extends DialogFragment {
    private VB binding;

    protected abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public VB getBinding() {
        return binding;
    }

    protected void initViews() {
    }

    protected void restoreState(@Nullable Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected boolean isDismissible() {
        return true;
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept so subclasses reach the views through getBinding(); it stays null until
        // onCreateView has run.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the subclass hooks, so a non-dismissible dialog ignores back and outside taps
        // from its first frame.
        setCancelable(isDismissible());
        initViews();
        // Runs after initViews so saved values land in views that exist; initData then works on
        // the restored state.
        restoreState(savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart. Width always matches the parent; height comes from
        // getDialogHeight().
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight());
        }
    }
}
