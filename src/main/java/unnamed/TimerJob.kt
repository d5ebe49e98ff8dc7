package unnamed

import kotlinx.coroutines.Job

/** A running timer: the coroutine job it runs in. */
typealias TimerJob = Job
