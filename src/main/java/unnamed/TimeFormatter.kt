package unnamed

/** Formats a countdown's seconds as mm:ss, or hh:mm:ss with hours. */
object TimeFormatter {
    /**
     * Example: 3725 with hours gives 01:02:05; without hours it gives 62:05, because the minutes
     * are not wrapped.
     */
    fun format(seconds: Int, withHours: Boolean): String =
        if (withHours) "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
        else "%02d:%02d".format(seconds / 60, seconds % 60)
}
