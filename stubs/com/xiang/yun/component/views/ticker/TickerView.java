/*
 * Stand-in for the XY ad SDK's TickerView (com.xiang.yun, the app maker's ad SDK, not served), a text view
 * that rolls its digits to a new value. Here a plain text view: the new text shows at once, without the roll.
 */
package com.xiang.yun.component.views.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TickerView extends TextView {
    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
