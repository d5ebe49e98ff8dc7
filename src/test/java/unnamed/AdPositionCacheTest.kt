/*
 * Tests AdPositionCache's storage of ad show counts and position configs in MMKV stores, whose
 * writes are queued on AsyncRunner. Each test saves, calls flush, and reads back. The config test
 * also empties the in-memory positionConfigCache, so that the read has to come from the store. The
 * last test writes malformed JSON straight into the stores and expects it to be logged under
 * ErrorReporter and then read as absent or empty.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdPositionCacheTest {
    /** Waits for the writes queued before it. */
    private fun flush() {
        val done = CountDownLatch(1)
        AsyncRunner.run { done.countDown() }
        // Fails after 5 s instead of hanging if the queue never reaches the latch.
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    /**
     * Parses the JSON text into a PositionConfigBean with fastjson.
     */
    private fun config(json: String) = JSON.parseObject(json, PositionConfigBean::class.java)

    @Test
    fun showCountsAreSavedAndReadBack() {
        val counts = AdPositionCache.getPositionShowCounts()
        // A store with nothing saved yields empty counts.
        assertTrue(counts.adPositionCurrentShowCounts.isEmpty())
        counts.adPositionCurrentShowCounts["pos1"] = 3
        AdPositionCache.savePositionShowCounts(counts)
        flush()
        val read = AdPositionCache.getPositionShowCounts()
        assertEquals(3, read.adPositionCurrentShowCounts["pos1"])
        // creationTime survives the round trip unchanged.
        assertEquals(counts.creationTime, read.creationTime)

        val types = AdPositionCache.getTypeShowCounts()
        types.todayTypeShowCounts[2] = 5
        types.totalTypeShowCounts[2] = 9
        AdPositionCache.saveTypeShowCounts(types)
        flush()
        val readTypes = AdPositionCache.getTypeShowCounts()
        assertEquals(5, readTypes.todayTypeShowCounts[2])
        assertEquals(9, readTypes.totalTypeShowCounts[2])
        // A map that was never written still reads back empty.
        assertTrue(readTypes.todayTypeShowCountsExcludeBingomobi.isEmpty())
    }

    @Test
    fun positionConfigIsReadBackFromTheStore() {
        AdPositionCache.cachePositionConfig("pos-a", config("""{"stgId":"stg-7"}"""))
        AdPositionCache.cachePositionConfig("pos-b", config("""{"stgId":"stg-8","limitStg":"limit"}"""))
        flush()
        // Empties the memory cache so the reads below must load from the store.
        AdPositionCache.positionConfigCache.evictAll()
        assertEquals("stg-7", AdPositionCache.getStgIdForPosition("pos-a"))
        // pos-b was stored with an stgId, but because it also sets limitStg, the read gives null.
        assertNull(AdPositionCache.getStgIdForPosition("pos-b"))

        val inMemory = config("{}")
        // putPositionConfig only fills memory; the same instance comes back, and an unknown
        // position gives null.
        AdPositionCache.putPositionConfig("pos-c", inMemory)
        assertSame(inMemory, AdPositionCache.getPositionConfig("pos-c"))
        assertNull(AdPositionCache.getPositionConfig("pos-d"))
    }

    @Test
    fun unreadableStoredValuesAreReportedAndSkipped() {
        val store = MmkvStore.getMmkv(AdPositionCache.positionCacheStore)
        // Stores raw text that is not JSON under the position key.
        store.encode("pos-bad", "{not json")
        assertNull(AdPositionCache.loadPositionConfig("pos-bad"))
        // The log line ends with the position in brackets followed by the raw value.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").any { it.msg.endsWith("[pos-bad] {not json") })

        // A broken show-count record reads as empty counts instead of throwing.
        MmkvStore.getMmkv(AdPositionCache.mmkvStoreName).encode(AdPositionCache.showCountKey, "{broken")
        assertTrue(AdPositionCache.getPositionShowCounts().adPositionCurrentShowCounts.isEmpty())
    }
}
