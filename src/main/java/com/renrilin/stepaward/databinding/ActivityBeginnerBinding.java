/*
 * View binding for the activity_beginner layout. inflate builds the view tree and passes it to
 * bind, which looks up each required child by id. bind then either returns a binding holding typed
 * references or throws, naming the first id it did not find. The root also serves as
 * contentLayout, so rootLayout and contentLayout refer to the same ConstraintLayout.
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
import com.renrilin.stepaward.base.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class ActivityBeginnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FakeStatusBar fakeStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the views and does no lookups, so a caller using it directly must supply
     * matching views itself.
     */
    public ActivityBeginnerBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull FakeStatusBar fakeStatusBar, @NonNull ImageView ivBack,
                                   @NonNull ConstraintLayout contentLayout, @NonNull TextView tv1, @NonNull TextView tv2,
                                   @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.fakeStatusBar = fakeStatusBar;
        this.ivBack = ivBack;
        this.contentLayout = contentLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBeginnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeginnerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so the inflater can build layout params
        // from it while still returning the inflated root itself. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_beginner, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeginnerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in the order fake_status_bar, ivBack, tv1, tv2, tvTitle, and the first
            // null ends the block. For example, if both tv1 and tv2 are missing, the report names
            // tv1.
            id = R.id.fake_status_bar;
            FakeStatusBar fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // contentLayout is the root view itself, cast without a lookup, so no id is checked
            // for it. A root that is not a ConstraintLayout throws ClassCastException instead.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityBeginnerBinding((ConstraintLayout) rootView, fakeStatusBar, ivBack,
                    contentLayout, tv1, tv2, tvTitle);
        }
        // id still holds the id of the lookup that broke out. If tv2 was missing, getResourceName
        // returns a name of the form package:id/tv2, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
