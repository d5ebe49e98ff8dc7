package com.renrilin.stepaward.base.utils.ktx

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts [total] seconds down to 0 on [dispatcher]: onTick gets the seconds left, once a second, then onFinish
 * runs. Cancelling the job stops it.
 */
fun intervalTimer(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, dispatcher: CoroutineDispatcher): Job =
    CoroutineScope(dispatcher).launch {
        // The count includes 0: total 3 ticks 3, 2, 1, 0 over three seconds, with no delay after
        // the last tick. The scope is made here, so only cancelling the returned job stops it.
        for (left in total downTo 0) {
            onTick(left)
            if (left > 0) delay(1000)
        }
        onFinish()
    }
