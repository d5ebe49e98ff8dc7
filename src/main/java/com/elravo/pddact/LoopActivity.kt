package com.elravo.pddact

import android.os.CountDownTimer

/**
 * The loop promotion's shared state: its countdown timer, the time left in ms and whether it is running.
 * The reminder stops it; a session reset rewinds it.
 */
class LoopActivity {
    companion object {
        /**
         * Null until a timer is set. getCountDownTimer hands it back as is, so callers must allow
         * for null.
         */
        var loopTimer: CountDownTimer? = null
        var timeRest = 0
        var isLooping = false

        /**
         * stopped is the inverse of isLooping: setStopped(true) leaves isLooping false.
         */
        fun setStopped(stopped: Boolean) {
            isLooping = !stopped
        }

        fun getCountDownTimer(): CountDownTimer? = loopTimer
    }
}
