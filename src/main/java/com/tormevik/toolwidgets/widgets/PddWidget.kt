/*
 * A tool widget titled widget_pdd; ToolWidget draws and refreshes it.
 */
package com.tormevik.toolwidgets.widgets

import com.renrilin.stepaward.R

class PddWidget : ToolWidget(R.string.widget_pdd) {
    companion object {
        val instance = PddWidget()
    }
}
