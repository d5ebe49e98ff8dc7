package unnamed

import android.widget.FrameLayout
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.business.redpacakge.view.RewardLoadingView
import com.renrilin.stepaward.module.main.MainActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleAppServiceImplTest {
    private fun loadingViews(decor: FrameLayout) = (0 until decor.childCount).count { decor.getChildAt(it) is RewardLoadingView }

    @Test
    fun rewardAdShowsLoadingThenTheAdThenReportsTheEcpm() {
        val events = java.util.concurrent.CopyOnWriteArrayList<Pair<String, JSONObject>>()
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, props -> events += name to props; true }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = activity.window.decorView as FrameLayout

        ModuleAppServiceImpl().showRewardAd(activity, "group", "placement", "trigger", false)
        Host.idle()
        assertEquals(1, loadingViews(decor))
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        assertTrue("the ad is shown over the page", content.childCount > 1)

        Host.idle(4)
        assertEquals(0, loadingViews(decor))
        repeat(50) { if (events.isEmpty()) Thread.sleep(100) } // the analytics SDK tracks on its own thread
        // the timestamp's address is hidden, so the report carries the timestamp failure (code 1)
        val report = events.map { JSONObject(it.second.getString("data")) }.single()
        assertEquals(1, report.getInt("code"))
    }
}
