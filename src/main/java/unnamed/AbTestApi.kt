package unnamed

import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo
import com.telravik.tool.network.response.IResponse

/** The A/B test configs on the server. */
object AbTestApi {
    /**
     * The callback gets the parsed popup config on success, or the failure.
     */
    @JvmStatic
    fun fetchMyViewPopUps(callback: IResponse<ABTestMyViewPopUpsInfo>) =
        NetworkClient.create(StringDecoder.decode("")).enqueue(callback)
}
