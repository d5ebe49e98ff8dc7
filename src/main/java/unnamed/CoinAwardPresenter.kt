package unnamed

import android.content.Context
import com.telravik.tool.network.response.IResponse

/**
 * The coin award page's presenter: once the rewarded video has closed it asks the server for the video's
 * coins and hands the credited amount, or the failure's message, to the page.
 */
class CoinAwardPresenter(context: Context, private val view: CoinAwardView) {
    fun onVideoAdClosed() {
        // Sent once the video has closed, so coins are asked for only after the ad.
        NetworkClient.create(StringDecoder.decode("")).enqueue(object : IResponse<Int> {
            // A null body counts as 0 coins credited.
            override fun onSuccess(response: Int?) = view.onRewardReceived(response ?: 0)

            // A null message is shown as empty.
            override fun onFailure(code: String?, msg: String?) = view.showMessage(msg.orEmpty())
        })
    }
}
