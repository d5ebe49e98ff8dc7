package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.telravik.tool.network.response.IResponse

/**
 * The app's config from its server. A page that waits for it gets it once: at once when it is loaded, else
 * after it is asked for, or the failure's message.
 */
class ConfigManager private constructor() {
    val liveData = ConfigLiveData()

    class ConfigLiveData : MutableLiveData<JsonObject>() {
        fun observe(owner: LifecycleOwner, onValue: (JsonObject) -> Unit, onError: (String?) -> Unit) {
            // A config already loaded is handed over at once, with no request.
            value?.let { return onValue(it) }
            // Checked when the answer comes, so a page destroyed meanwhile gets no callback.
            val alive = { owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
            // Each observer before the first answer sends its own request.
            NetworkClient.create(StringDecryptor.decrypt(StringDecoder.decode(""))).enqueue(object : IResponse<JsonObject> {
                override fun onSuccess(response: JsonObject?) {
                    // Kept even when the page is gone, so the next observer gets it at once.
                    value = response
                    // A null body is reported as an error with no message.
                    if (alive()) response?.let(onValue) ?: onError(null)
                }

                override fun onFailure(code: String?, msg: String?) {
                    if (alive()) onError(msg)
                }
            })
        }
    }

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
