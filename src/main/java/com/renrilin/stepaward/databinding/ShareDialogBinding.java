package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.StringDecoder;

public final class ShareDialogBinding implements ViewBinding {

    @NonNull
    public final BLConstraintLayout rootLayout;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public ShareDialogBinding(@NonNull BLConstraintLayout rootLayout,
            @NonNull ImageView cancelImage, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.cancelImage = cancelImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first child view that is not found.
        missingId: {
            id = R.id.cancel;
            ImageView cancelImage = rootView.findViewById(id);
            if (cancelImage == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            return new ShareDialogBinding((BLConstraintLayout) rootView, cancelImage, firstText,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") .concat(missingId));
    }
}
