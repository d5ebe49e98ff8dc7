/*
 * Holds one boolean conversion flag that starts false; the custom getter returns the stored value
 * and the setter stores the new value, both unchanged.
 */
package com.renrilin.stepaward.business.net.bean.tab

import android.os.Build

class UserConversion {
    var conversion = false
        get() {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return field
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

}
