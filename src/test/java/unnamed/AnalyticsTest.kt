package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val events = CopyOnWriteArrayList<Pair<String, JSONObject>>()

    private fun awaitEvent(): Pair<String, JSONObject> {
        repeat(50) { if (events.isEmpty()) Thread.sleep(100) } // the SDK tracks on its own thread
        return events.single()
    }

    init {
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, props -> events += name to props; true }
    }

    @Test
    fun loggedEventCarriesItsPairsWithALoneKeyGivenAnEmptyValue() {
        EventLogger.logEvent("award_open", "page", "award", "from")
        val (name, props) = awaitEvent()
        assertEquals("award_open", name)
        assertEquals("award", props.getString("page"))
        assertEquals("", props.getString("from"))
    }

    @Test
    fun trackedAndShownEventsGoToTheSdkAndShowIsToldAndCounted() {
        // the events' names and property keys are hidden: they reach the SDK, their data doesn't
        EventTracker.track("tab", "home")
        awaitEvent()
        events.clear()
        var shown = 0
        EventTracker.showWithListener(object : EventTracker.OnShowListener {
            override fun onShow() { shown++ }
        })
        awaitEvent()
        assertEquals(1, shown)
        assertEquals(1, KvStore.getIntOrZero("statistics_count"))
    }
}
