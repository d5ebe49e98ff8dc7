/*
 * Drives FeedAdLoader with an AdRecorder callback and a container inside a resumed activity,
 * idling the main looper so the load result arrives. Here ad id "1001" loads and "0" fails.
 * Showing twice adds one view and one shown event, and in the ad view the first child reports a
 * click and the second a close. A failed load leaves feedAd null, and showing afterwards adds
 * nothing.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedAdLoaderTest {
    private val events = AdRecorder()

    private fun loader(container: AdContainer, adId: String) =
        FeedAdLoader(container.containerView.context, AdRequest(), PositionConfigBean.PositionConfigItem(), events, container, adId)

    @Test
    fun loadsThenShowsOnceInTheContainer() {
        val (activity, frame, container) = activityWithContainer()
        val loader = loader(container, "1001")
        loader.loadAd()
        // The load result arrives through the main looper, so it is idled before the events are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events.events)

        loader.showAd(activity)
        loader.showAd(activity)
        // The second showAd adds neither a view nor an event.
        assertEquals(1, frame.childCount)
        assertEquals(listOf("loaded", "shown"), events.events)

        val adView = frame.getChildAt(0) as ViewGroup
        adView.getChildAt(0).performClick()
        adView.getChildAt(1).performClick()
        assertEquals(listOf("loaded", "shown", "clicked", "closed"), events.events)
    }

    @Test
    fun failedLoadIsReportedAndShowsNothing() {
        val (activity, frame, container) = activityWithContainer()
        val loader = loader(container, "0")
        loader.loadAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed"), events.events)
        assertNull(loader.feedAd)

        loader.showAd(activity)
        assertEquals(0, frame.childCount)
    }
}
