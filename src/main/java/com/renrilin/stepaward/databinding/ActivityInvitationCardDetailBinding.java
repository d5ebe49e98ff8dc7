/*
 * View binding for the activity_invitation_card_detail layout. inflate creates the view tree and
 * hands it to bind, which finds each required child by id. bind then returns a binding of typed
 * references, or throws naming the first id it could not find. The root view is stored both as
 * rootLayout and as contentLayout, so those two fields are the same RelativeLayout.
 */
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;

import unnamed.StringDecoder;

public final class ActivityInvitationCardDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final ImageView ivCover;

    /**
     * llNav is looked up by its own id, unlike contentLayout, which is simply the root.
     */
    @NonNull
    public final RelativeLayout llNav;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the given views without checking them; only bind verifies that they exist in a
     * layout.
     */
    public ActivityInvitationCardDetailBinding(@NonNull RelativeLayout rootLayout,
                                               @NonNull ImageView ivBack, @NonNull ImageView ivBtn, @NonNull ImageView ivCover,
                                               @NonNull RelativeLayout llNav, @NonNull RelativeLayout contentLayout,
                                               @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivBtn = ivBtn;
        this.ivCover = ivCover;
        this.llNav = llNav;
        this.contentLayout = contentLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityInvitationCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationCardDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the inflater derive layout params
        // from the parent while returning the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_invitation_card_detail, parent, false);
        // Requires a non-null parent when attachToParent is true; a null parent here makes addView
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationCardDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run as iv_back, iv_btn, iv_cover, ll_nav, tv_title; the first null one
            // breaks out with id still set to it. For example, if iv_cover and tv_title are both
            // absent, iv_cover is reported.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_btn;
            ImageView ivBtn = rootView.findViewById(id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ll_nav;
            RelativeLayout llNav = rootView.findViewById(id);
            if (llNav == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so no id is recorded for it. A root that is
            // not a RelativeLayout fails with ClassCastException, not the missing-view exception.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityInvitationCardDetailBinding((RelativeLayout) rootView, ivBack, ivBtn,
                    ivCover, llNav, contentLayout, tvTitle);
        }
        // getResourceName turns the recorded id into a package:id/name string, for example ending
        // in id/tv_title when that view was absent. The string is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
