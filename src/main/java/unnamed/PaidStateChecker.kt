package unnamed

/**
 * Whether the user has paid. No purchase service is part of this tree: it answers unpaid.
 */
object PaidStateChecker {
    fun check(callback: (Boolean) -> Unit) {
        callback(false)
    }
}
