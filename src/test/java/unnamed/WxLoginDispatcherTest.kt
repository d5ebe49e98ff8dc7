package unnamed

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xiang.yun.common.base.beans.wx.WxLoginResult
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult
import com.xiang.yun.common.base.services.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WxLoginDispatcherTest {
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
        listener.onLoginResult(WxLoginResult().apply { resultCode = -2 })
        assertEquals("the waiting listeners were told and dropped", 1, waiting.results.size)
        assertEquals(2, fallback.results.size)
    }

    @Test
    fun bindFailureAndNoResultReachTheListenersAsErrors() {
        val first = Recorder()
        WxLoginDispatcher(mutableListOf(), mutableListOf<WxLoginListener>(first), null).getListener(1).onLoginResult(WxLoginResult())
        assertEquals(0, first.results.single().resultCode)

        val second = Recorder()
        val listener = WxLoginDispatcher(mutableListOf(), mutableListOf<WxLoginListener>(second), null).getListener(1)
        listener.onLoginResult(WxLoginResult())
        val refused = second.results.single()
        assertFalse(refused.isSuccess)
        assertEquals(UserService.ERROR_ALREADY_BOUND, refused.resultCode)
        assertEquals("the account has a WeChat bound", refused.errMsg)

        val third = Recorder()
        WxLoginDispatcher(mutableListOf(), mutableListOf<WxLoginListener>(third), null).getListener(1).onLoginResult(null)
        assertEquals(-1, third.results.single().resultCode)
    }
}
