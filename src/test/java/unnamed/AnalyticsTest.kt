/*
 * Captures the events handed to the analytics SDK through Host.trackedEvents and checks what
 * EventLogger and EventTracker send. awaitEvent gives the name and properties of the one event
 * each step expects.
 */
package unnamed

import com.renrilin.stepaward.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * The list fills as events arrive, and the test clears it between steps.
     */
    private val events = Host.trackedEvents()

    private fun awaitEvent() = Host.awaitSingle(events)

    @Test
    fun loggedEventCarriesItsPairsWithALoneKeyGivenAnEmptyValue() {
        // Arguments after the name pair up as key and value, so "page" takes "award" and the lone
        // "from" takes "".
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
        // Clearing the list means the next awaitEvent sees only the show event.
        events.clear()
        var shown = 0
        EventTracker.showWithListener(object : EventTracker.OnShowListener {
            override fun onShow() { shown++ }
        })
        awaitEvent()
        assertEquals(1, shown)
        // Each show adds one to the stored statistics_count, which starts from zero.
        assertEquals(1, KvStore.getIntOrZero("statistics_count"))
    }
}
