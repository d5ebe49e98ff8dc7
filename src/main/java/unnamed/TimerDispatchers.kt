package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** A running timer: cancel stops it. */
typealias IntervalJob = Job

/** Where a timer ticks: Main is the main thread. */
object TimerDispatchers {
    val Main: CoroutineDispatcher get() = Dispatchers.Main
}
