package com.elravo.pddact.bean

/** A timed promotion: its type and the time-of-day window it runs in. */
data class ActBean(val startTime: String, val endTime: String, val actType: String)
