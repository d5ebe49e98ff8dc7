package com.elravo.pddact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.renrilin.stepaward.module.lauch.LaunchActivity
import unnamed.TaskScheduler

/**
 * Trampoline into the app: runs the task waiting for its source, opens the intent it wraps (the launcher
 * when none) and closes.
 */
class TransferActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The source's task runs before the target opens. A missing source extra passes null.
        TaskScheduler.run(intent.getStringExtra(EXTRA_SOURCE))
        // A missing target extra falls back to the launcher, so the trampoline always opens some
        // page.
        startActivity(IntentCompat.getParcelableExtra(intent, EXTRA_TARGET, Intent::class.java)
            ?: Intent(this, LaunchActivity::class.java))
        // Finishing at once keeps the trampoline out of the back stack.
        finish()
    }

    companion object {
        private const val EXTRA_SOURCE = "transfer_source"
        private const val EXTRA_TARGET = "transfer_target"

        /** An intent that opens [target] through the trampoline, from [source]. */
        @JvmStatic
        fun wrap(context: Context, source: String, target: Intent): Intent =
            Intent(context, TransferActivity::class.java).putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_TARGET, target)
    }
}
