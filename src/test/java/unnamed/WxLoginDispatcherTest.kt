/*
 * Drives the listener that WxLoginDispatcher.getListener returns and records what reaches the
 * waiting listeners, the bound list and the fallback. The first test checks that a WeChat answer
 * and a login result each reach the waiting listeners and the fallback once, and that a later
 * result goes to the fallback alone. The second checks that the bound list hears a result, and
 * hears a null one as a failure.
 */
package unnamed

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xiang.yun.common.base.beans.wx.WxLoginResult
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WxLoginDispatcherTest {
    /**
     * Keeps every login result and WeChat answer in call order, so the tests can count calls and
     * check identity; user login results are ignored.
     */
    private class Recorder : WxLoginListener {
        val results = mutableListOf<WxLoginResult>()
        val answers = mutableListOf<BaseResp>()
        override fun onLoginResult(result: WxLoginResult) { results += result }
        override fun onUserLoginResult(userLoginResult: WxUserLoginResult) {}
        override fun onResp(resp: BaseResp) { answers += resp }
    }

    @Test
    fun newLoginIsBoundToTheAccountThenTheWaitingListenersAndTheFallbackAreToldOnce() {
        val fallback = Recorder()
        val waiting = Recorder()
        val listener = WxLoginDispatcher(mutableListOf<WxLoginListener>(waiting), mutableListOf(), fallback).getListener(2)
        val answer = SendAuth.Resp()
        listener.onResp(answer)
        val login = WxLoginResult()
        listener.onLoginResult(login)

        assertEquals(listOf(answer), waiting.answers)
        assertEquals(listOf(answer), fallback.answers)
        assertSame(login, waiting.results.single())
        assertSame(login, fallback.results.single())
        // A second result with a non-zero code, which the bean treats as not a success, shows
        // which listeners are still held.
        listener.onLoginResult(WxLoginResult().apply { setResultCode(-2) })
        assertEquals("the waiting listeners were told and dropped", 1, waiting.results.size)
        assertEquals(2, fallback.results.size)
    }

    @Test
    fun listListenersHearTheBoundLoginAndNoResultAsAnError() {
        val login = WxLoginResult()
        val bound = Recorder()
        WxLoginDispatcher(mutableListOf(), mutableListOf<WxLoginListener>(bound), null).getListener(1).onLoginResult(login)
        assertSame(login, bound.results.single())

        val none = Recorder()
        WxLoginDispatcher(mutableListOf(), mutableListOf<WxLoginListener>(none), null).getListener(1).onLoginResult(null)
        assertFalse(none.results.single().isSuccess)
    }
}
