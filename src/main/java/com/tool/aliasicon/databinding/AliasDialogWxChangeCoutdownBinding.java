/*
 * Looks up the countdown dialog's views once, at inflation, and holds them in final fields for the
 * dialog code: one text view per digit of the minutes and seconds, plus the title image and the
 * button.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

/**
 * Binds alias_dialog_wx_change_coutdown, the WeChat change countdown: title, the four digits and the ad button.
 */
public final class AliasDialogWxChangeCoutdownBinding implements ViewBinding {
    private final View rootView;
    public final ImageView titleImage;
    public final TextView minuteTens;
    public final TextView minuteOnes;
    public final TextView secondTens;
    public final TextView secondOnes;
    public final Button countDownButton;

    /**
     * Private, so instances come only from inflate. A view whose id is missing from the layout
     * leaves its field null here.
     */
    private AliasDialogWxChangeCoutdownBinding(View rootView) {
        this.rootView = rootView;
        titleImage = rootView.findViewById(R.id.title_image);
        minuteTens = rootView.findViewById(R.id.minute_tens);
        minuteOnes = rootView.findViewById(R.id.minute_ones);
        secondTens = rootView.findViewById(R.id.second_tens);
        secondOnes = rootView.findViewById(R.id.second_ones);
        countDownButton = rootView.findViewById(R.id.count_down_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static AliasDialogWxChangeCoutdownBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root and sets its layout params, as
        // a dialog's onCreateView does.
        return new AliasDialogWxChangeCoutdownBinding(inflater.inflate(R.layout.alias_dialog_wx_change_coutdown, null, false));
    }
}
