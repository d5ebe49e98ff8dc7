/*
 * A tool widget titled widget_notify; ToolWidget draws and refreshes it.
 */
package com.tormevik.toolwidgets.widgets

import com.renrilin.stepaward.R

class NotifyWidget : ToolWidget(R.string.widget_notify) {
    companion object {
        val instance = NotifyWidget()
    }
}
