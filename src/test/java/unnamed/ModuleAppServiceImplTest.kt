/*
 * Runs reward-ad display from ModuleAppServiceImpl on a MainActivity and reads the ecpm report
 * sent to analytics through Host.trackedEvents. In the first test a RewardLoadingView is added to
 * the decor and the ad is placed over the page content. The loading view is gone after 4 idles,
 * the report carries code 1, and 6 idles later the RewardAdManager handler points at the same
 * group. The other tests check a group ad shown by showInActivity, and that EcpmReporter reports a
 * null ad as code 3 with its source.
 */
package unnamed

import android.widget.FrameLayout
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.business.redpacakge.view.RewardLoadingView
import com.renrilin.stepaward.module.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleAppServiceImplTest {
    /** The data of the one event reported. */
    private fun awaitFirst(events: List<Pair<String, JSONObject>>) = JSONObject(Host.awaitSingle(events).second.getString("data"))

    /**
     * Counts the decor's direct children that are a RewardLoadingView: 1 while loading and 0
     * after.
     */
    private fun loadingViews(decor: FrameLayout) = (0 until decor.childCount).count { decor.getChildAt(it) is RewardLoadingView }

    @Test
    fun rewardAdShowsLoadingThenTheAdThenReportsTheEcpm() {
        val events = Host.trackedEvents()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = activity.window.decorView as FrameLayout

        ModuleAppServiceImpl().showRewardAd(activity, "group", "placement", "trigger", true)
        Host.idle()
        assertEquals(1, loadingViews(decor))
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        assertTrue("the ad is shown over the page", content.childCount > 1)

        Host.idle(4)
        assertEquals(0, loadingViews(decor))
        // the timestamp's address is hidden, so the report carries the timestamp failure (code 1)
        assertEquals(1, awaitFirst(events).getInt("code"))
        // rescheduled: the same group's ad follows 5 s later
        Host.idle(6)
        assertEquals("group", RewardAdManager.handler!!.getAdPositionId())
    }

    @Test
    fun groupRewardAdShowsOnceLoaded() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ModuleAppServiceImpl().showInActivity(activity, "group")
        Host.idle()
        // The content holds the page plus the ad.
        assertEquals(2, activity.findViewById<FrameLayout>(android.R.id.content).childCount)
    }

    @Test
    fun failedAdRequestIsReportedAsAnAdError() {
        val events = Host.trackedEvents()
        EcpmReporter().report(null, true, "page")
        val report = awaitFirst(events)
        assertEquals(3, report.getInt("code"))
        assertEquals("page", report.getString("from"))
    }
}
