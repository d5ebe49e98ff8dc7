/*
 * A tool widget titled widget_wx; ToolWidget draws and refreshes it.
 */
package com.tormevik.toolwidgets.widgets

import com.renrilin.stepaward.R

class WxWidget : ToolWidget(R.string.widget_wx) {
    companion object {
        val instance = WxWidget()
    }
}
