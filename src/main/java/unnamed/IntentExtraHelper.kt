package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner

object IntentExtraHelper {
    fun getLifecycleOwner(activity: Activity?): LifecycleOwner? = activity as? LifecycleOwner

    /** Marks where an intent that opens the app comes from. */
    @JvmStatic
    fun addExtra(intent: Intent, from: String) {
        intent.putExtra("from", from)
    }
}
