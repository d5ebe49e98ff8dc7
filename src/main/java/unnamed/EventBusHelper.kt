package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Keyed channels of values that pages observe for as long as they live. */
object EventBusHelper {
    private val channels = HashMap<String, MutableLiveData<Int>>()

    fun observe(key: String, owner: LifecycleOwner, observer: (Int) -> Unit) {
        channels.getOrPut(key) { MutableLiveData() }.observe(owner, observer)
    }
}
