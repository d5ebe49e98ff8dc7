package unnamed

import android.content.Context
import androidx.core.util.Consumer
import com.renrilin.stepaward.business.ab.floatwindow.FloatWindowABBean
import com.telravik.tool.network.response.IResponse

/** The main screen's A/B-tested float window: its config from the server, and whether it shows. */
class FloatWindowController private constructor() {
    /** Nothing to set up: the config comes from the server. */
    fun init(context: Context) {}

    /** Hands the config to [callback] once the server gave it. */
    fun requestConfig(callback: Consumer<FloatWindowABBean?>) {
        NetworkClient.create(StringDecoder.decode("")).enqueue(object : IResponse<FloatWindowABBean> {
            override fun onSuccess(response: FloatWindowABBean?) = callback.accept(response)

            override fun onFailure(code: String, msg: String) {}
        })
    }

    fun shouldSkip(bean: FloatWindowABBean?): Boolean = bean == null

    fun shouldShow(bean: FloatWindowABBean): Boolean = bean.times > 0

    companion object {
        @JvmStatic
        val instance = FloatWindowController()
    }
}
