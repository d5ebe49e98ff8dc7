/*
 * Ties the reminder page's layout to typed fields. inflate builds the view tree with no parent and
 * passes its root to the private constructor, which looks each child up once by id. Callers then
 * use the fields and put the view from getRoot on screen.
 */
package com.elravo.pddact.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;

/**
 * Binds activity_remind, the reminder page: countdown, amount, Close and Confirm, and the ad container.
 */
public final class ActivityRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final FrameLayout flAdContainer;

    private ActivityRemindBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvCountdown = rootView.findViewById(R.id.tv_countdown);
        tvAmount = rootView.findViewById(R.id.tv_amount);
        btnClose = rootView.findViewById(R.id.btn_close);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        flAdContainer = rootView.findViewById(R.id.fl_ad_container);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's own layout_ attributes get no layout params here, and
        // the cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityRemindBinding((LinearLayout) inflater.inflate(R.layout.activity_remind, null, false));
    }
}
