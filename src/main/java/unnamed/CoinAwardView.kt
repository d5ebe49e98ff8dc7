package unnamed

/** The coin award page as its presenter sees it. */
interface CoinAwardView {
    /**
     * Shows the server's failure message, which may be empty.
     */
    fun showMessage(msg: String)

    /** The server credited [add] coins for the rewarded video. */
    fun onRewardReceived(add: Int)
}
