package com.renrilin.stepaward.base.bean

/**
 * One tab of the main screen, as the server sends it: its id picks the screen, index its place.
 */
class MainTabBean {
    /**
     * Defaults stand for any field the server leaves out; url and the icons may be null.
     */
    var id: Int = 0
    var index: Int = 0
    var type: Int = 0
    var title: String = ""
    var url: String? = null
    var style: String = ""
    var iconSelected: String? = null
    var iconUnSelect: String? = null
    var center: Boolean = false
}
