/*
 * Stand-in for BackgroundLibrary's BLTextView (not served): a TextView that shows the layout's own
 * android:background (the library's bl_* background attributes are not drawn).
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
