package unnamed

import com.renrilin.stepaward.base.bean.MainTabBean
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo
import com.telravik.tool.network.response.IResponse

/** The main screen's requests to the server. */
object MainTabApi {
    @JvmStatic
    fun fetchMainTabs(callback: IResponse<List<MainTabBean>>) =
        NetworkClient.create(StringDecoder.decode("")).enqueue(callback)

    @JvmStatic
    fun fetchBadgeCount(callback: IResponse<Int>) = NetworkClient.create(StringDecoder.decode("")).enqueue(callback)

    @JvmStatic
    fun fetchGuideReward(callback: IResponse<GuideRewardInfo>) =
        NetworkClient.create(StringDecoder.decode("")).enqueue(callback)
}
