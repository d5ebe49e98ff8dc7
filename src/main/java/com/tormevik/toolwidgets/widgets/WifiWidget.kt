/*
 * A tool widget titled widget_wifi; ToolWidget draws and refreshes it.
 */
package com.tormevik.toolwidgets.widgets

import com.renrilin.stepaward.R

class WifiWidget : ToolWidget(R.string.widget_wifi) {
    companion object {
        val instance = WifiWidget()
    }
}
