/*
 * View binding for the activity_pick layout. It holds seven child views of the root
 * ConstraintLayout, including a custom PickView. inflate creates the views and passes the root to
 * bind. bind looks up every child by id, in a fixed order, and either builds the binding or throws
 * naming the first id that returned null. The constructor only stores references, so every view
 * lookup and check happens in bind.
 */
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.fake.clickpick.PickView;

import unnamed.StringDecoder;

public final class ActivityPickBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView pickIvAgain;

    @NonNull
    public final ImageView pickIvBack;

    @NonNull
    public final ImageView pickIvBottomClick;

    @NonNull
    public final ImageView pickIvTopClick;

    @NonNull
    public final ImageView pickIvVictory;

    @NonNull
    public final TextView pickTvPreparation;

    /**
     * Typed as the custom PickView, so the view under pick_view must be that class or a subclass.
     */
    @NonNull
    public final PickView pickView;

    /**
     * No checks happen here; a binding made directly with this constructor holds whatever views
     * the caller passes.
     */
    public ActivityPickBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull ImageView pickIvAgain, @NonNull ImageView pickIvBack,
                               @NonNull ImageView pickIvBottomClick, @NonNull ImageView pickIvTopClick,
                               @NonNull ImageView pickIvVictory, @NonNull TextView pickTvPreparation,
                               @NonNull PickView pickView) {
        this.rootLayout = rootLayout;
        this.pickIvAgain = pickIvAgain;
        this.pickIvBack = pickIvBack;
        this.pickIvBottomClick = pickIvBottomClick;
        this.pickIvTopClick = pickIvTopClick;
        this.pickIvVictory = pickIvVictory;
        this.pickTvPreparation = pickTvPreparation;
        this.pickView = pickView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but attaching is deferred so the
        // inflated root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_pick, parent, false);
        // A true attachToParent with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            // Seven lookups run in order: pick_iv_again, pick_iv_back, pick_iv_bottom_click,
            // pick_iv_top_click, pick_iv_victory, pick_tv_preparation, pick_view. Each sets id
            // before searching, so after a break id names the first missing view. For example, if
            // only pick_iv_victory and pick_view are absent, pick_iv_victory is reported.
            id = R.id.pick_iv_again;
            ImageView pickIvAgain = rootView.findViewById(id);
            if (pickIvAgain == null) {
                break missingId;
            }

            id = R.id.pick_iv_back;
            ImageView pickIvBack = rootView.findViewById(id);
            if (pickIvBack == null) {
                break missingId;
            }

            id = R.id.pick_iv_bottom_click;
            ImageView pickIvBottomClick = rootView.findViewById(id);
            if (pickIvBottomClick == null) {
                break missingId;
            }

            id = R.id.pick_iv_top_click;
            ImageView pickIvTopClick = rootView.findViewById(id);
            if (pickIvTopClick == null) {
                break missingId;
            }

            id = R.id.pick_iv_victory;
            ImageView pickIvVictory = rootView.findViewById(id);
            if (pickIvVictory == null) {
                break missingId;
            }

            id = R.id.pick_tv_preparation;
            TextView pickTvPreparation = rootView.findViewById(id);
            if (pickTvPreparation == null) {
                break missingId;
            }

            id = R.id.pick_view;
            // The result of findViewById is cast to PickView on assignment, so a different view
            // type under this id throws ClassCastException rather than being reported as missing.
            PickView pickView = rootView.findViewById(id);
            if (pickView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check; any other root type throws
            // ClassCastException here, after all seven lookups have succeeded.
            return new ActivityPickBinding((ConstraintLayout) rootView, pickIvAgain, pickIvBack,
                    pickIvBottomClick, pickIvTopClick, pickIvVictory, pickTvPreparation, pickView);
        }
        // The recorded id resolves to a package:id/name string, for example ending in
        // id/pick_view, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
