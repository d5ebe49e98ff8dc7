package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

object IntentExtraHelper {
    fun getLifecycleOwner(activity: Activity?): LifecycleOwner? = activity as? LifecycleOwner
}
