package unnamed

import java.util.Calendar

/** Time-of-day windows given as "HH:mm". */
object TimeRangeUtils {
    /** Whether the time of day now lies within [start, end]; false for a time that doesn't parse. */
    fun isInRange(start: String, end: String): Boolean {
        val from = minuteOfDay(start) ?: return false
        val to = minuteOfDay(end) ?: return false
        val now = Calendar.getInstance()
        // Both ends are inclusive, so 09:00 to 09:30 matches through 09:30:59. An end before the
        // start matches nothing.
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) in from..to
    }

    private fun minuteOfDay(time: String): Int? {
        val parts = time.split(":")
        val hour = parts[0].toIntOrNull() ?: return null
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: return null
        // Example: "08:30" gives 510.
        return hour * 60 + minute
    }
}
