/*
 * Asks for one runtime permission from a screen that shows the guide text, reports the outcome to
 * a callback and closes. launch stores the callback statically and starts the activity with the
 * permission and guide as extras. onCreate shows the text and makes the request, and
 * onRequestPermissionsResult splits the result and clears the callback.
 */
package com.telravik.tool.utils.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Shows why a permission is needed and asks the system for it, then hands the result to the
 * caller's callback (all granted, granted, denied) and closes.
 */
class PermissionGuideActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_PERMISSION = "permission"
        private const val EXTRA_GUIDE = "guide"
        /**
         * Static because a lambda can't travel in an Intent; a second launch before the result
         * arrives replaces the first callback.
         */
        private var callback: ((Boolean, List<String>, List<String>) -> Unit)? = null

        @JvmStatic
        fun launch(
            activity: Activity,
            permission: String,
            callback: (Boolean, List<String>, List<String>) -> Unit,
            guide: String
        ) {
            this.callback = callback
            activity.startActivity(
                Intent(activity, PermissionGuideActivity::class.java)
                    .putExtra(EXTRA_PERMISSION, permission)
                    .putExtra(EXTRA_GUIDE, guide)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_GUIDE) })
        // Requested only on first creation, so a recreated activity does not ask again.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, arrayOf(intent.getStringExtra(EXTRA_PERMISSION) ?: ""), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val (granted, denied) = permissions.indices
            .partition { grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED }
        // All-granted needs no denials and at least one grant. An empty result therefore gives
        // false with two empty lists, and an index with no grant result counts as denied.
        callback?.invoke(denied.isEmpty() && granted.isNotEmpty(), granted.map { permissions[it] }, denied.map { permissions[it] })
        callback = null
        finish()
    }
}
