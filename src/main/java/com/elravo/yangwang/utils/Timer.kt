package com.elravo.yangwang.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Second-by-second countdowns run in a coroutine scope, so they end with it. */
object Timer {
    /** Reports each second left of [seconds] to [progress], then calls [stop]. */
    fun countDown(seconds: Int, scope: CoroutineScope, progress: (Int) -> Unit, stop: () -> Unit): Job =
        scope.launch {
            // With seconds at 3 it reports 3, 2, 1 over three seconds. With seconds at 0 or below,
            // stop runs at once.
            for (left in seconds downTo 1) {
                progress(left)
                delay(1000)
            }
            // Never reached when the scope is cancelled during the count.
            stop()
        }
}
